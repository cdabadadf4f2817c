// Stand-in for Minecraft 1.16 (not its code): block materials, with the ones the mod names.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air", false, false);
    public static final Material field_151586_h = new Material("water", false, true);
    public static final Material field_151587_i = new Material("lava", false, true);
    public static final Material field_204868_h = new Material("bubble_column", false, true);
    public static final Material field_203243_f = new Material("ocean_plant", false, false);
    public static final Material field_151585_k = new Material("plants", false, false);
    public static final Material field_151582_l = new Material("tall_plants", false, false);
    public static final Material field_76246_e = new Material("rock", true, false);
    public static final Material field_151592_s = new Material("glass", true, false);

    private final String name;
    private final boolean solid;
    private final boolean liquid;

    public Material(String name, boolean solid, boolean liquid) {
        this.name = name;
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isLiquid() {
        return liquid;
    }

    @Override
    public String toString() {
        return name;
    }
}
