// Stand-in for Minecraft 1.16 (not its code): block materials, with the ones the mod names.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air", false);
    public static final Material field_151586_h = new Material("water", false);
    public static final Material field_151587_i = new Material("lava", false);
    public static final Material field_204868_h = new Material("bubble_column", false);
    public static final Material field_203243_f = new Material("ocean_plant", false);
    public static final Material field_151585_k = new Material("plants", false);
    public static final Material field_151582_l = new Material("tall_plants", false);
    public static final Material field_76246_e = new Material("rock", true);
    public static final Material field_151592_s = new Material("glass", true);

    private final String name;
    private final boolean solid;

    public Material(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }

    /**
     * Gives the name passed in; Minecraft's own Material keeps no name and does not override
     * toString.
     */
    @Override
    public String toString() {
        return name;
    }
}
