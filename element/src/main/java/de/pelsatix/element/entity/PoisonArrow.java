/*
 * An arrow that, on hitting a living target, adds an effect lasting 200 ticks at amplifier 0
 * before the inherited hit handling. While field_70122_E is false it draws four particles per tick
 * along its velocity and then runs the inherited tick. The discharged flag is saved and restored
 * under ArrowData.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class PoisonArrow extends AbstractArrowEntity {
    private final Item referenceItem;
    public boolean discharged;

    public PoisonArrow(World world, LivingEntity shooter, Item referenceItem) {
        super(Element.RegistryEvents.poisonarrow, shooter, world);
        this.referenceItem = referenceItem;
    }

    public PoisonArrow(EntityType<PoisonArrow> type, World worldIn) {
        super(Element.RegistryEvents.poisonarrow, worldIn);
        referenceItem = null;
    }

    public PoisonArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.poisonarrow, worldIn);
        referenceItem = null;
    }


    protected void func_184548_a(LivingEntity living) {
        // Added before super.func_184548_a, so the inherited hit handling runs after the effect
        // exists.
        living.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 0));
        super.func_184548_a(living);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Reads the same ArrowData key that func_213281_b writes; both methods must keep that key
        // in step.
        discharged = compound.func_74767_n("ArrowData");
    }
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("ArrowData", this.discharged);
    }

    @Override
    protected ItemStack func_184550_j() {
        // Picking the arrow up yields its own item; referenceItem is null after a reload.
        return new ItemStack(Element.RegistryEvents.poisonarrowitem);
    }

    @Override
    public void func_70071_h_() {
        // All tick work, inherited included, stops while field_70122_E is true; with z velocity
        // -1.2 the four particles sit at z offsets 0, -0.3, -0.6 and -0.9.
        if (!field_70122_E) {
            for (int i = 0; i < 4; i++) {
                float f = 0.25F;
                this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.getEntity().func_226277_ct_() +
                                this.getEntity().func_213322_ci().field_72450_a * i / 4.0D,
                        this.getEntity().func_226278_cu_() + this.getEntity().func_213322_ci().field_72448_b * i / 4.0D,
                        this.getEntity().func_226281_cx_() + this.getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0, 0, 0);
            }
            super.func_70071_h_();
        }
    }
}
