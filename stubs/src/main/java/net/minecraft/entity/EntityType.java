// Stand-in for Minecraft 1.16 and Forge (not their code): a kind of entity, its size and factory.
package net.minecraft.entity;

import java.util.function.BiFunction;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie",
            Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<BlazeEntity> field_200786_Z = vanilla("blaze",
            Builder.func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.6F, 1.8F));
    public static final EntityType<LightningBoltEntity> field_200728_aG = vanilla("lightning_bolt",
            Builder.func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player",
            Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final float width;
    private final float height;
    private final boolean immuneToFire;
    private final String id;

    private EntityType(IFactory<T> factory, float width, float height, boolean immuneToFire, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.immuneToFire = immuneToFire;
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(name);
        type.setRegistryName("minecraft", name);
        return type;
    }

    /** A new entity of this type, not yet in the world; null for a type that cannot be summoned. */
    public T create(World world) {
        return factory == null ? null : factory.create(this, world);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isImmuneToFire() {
        return immuneToFire;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : id;
    }

    /**
     * Builds an entity. The type argument is raw, so that the constructor reference of an entity
     * class with several two-argument constructors still tells the builder its class.
     */
    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean immuneToFire;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        /** Width and height. */
        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Fire does not hurt entities of the type. */
        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        /** How a client builds the entity from its spawn packet; the stand-in host has no client world. */
        public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height, immuneToFire, id);
        }
    }
}
