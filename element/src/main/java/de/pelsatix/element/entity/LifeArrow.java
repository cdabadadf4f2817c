/*
 * An arrow whose hit on a living target passes an amount derived from its speed to the target's
 * func_70691_i before the inherited hit handling, printing the amount and func_110143_aJ to
 * standard output. While field_70122_E is false it draws four RedstoneParticleData particles per
 * tick and then runs the inherited tick. It stores discharged under ArrowData.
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class LifeArrow extends AbstractArrowEntity {
    private final Item referenceItem;
    public boolean discharged;

    public LifeArrow(World world, LivingEntity shooter, Item referenceItem) {
        super(Element.RegistryEvents.lifearrow, shooter, world);
        this.referenceItem = referenceItem;
    }

    public LifeArrow(EntityType<LifeArrow> type, World worldIn) {
        super(Element.RegistryEvents.lifearrow, worldIn);
        referenceItem = null;
    }

    public LifeArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.lifearrow, worldIn);
        referenceItem = null;
    }

    protected void func_184548_a(LivingEntity living) {
        // f is func_72433_c of the velocity; times func_70242_d, clamped below at 0 and passed
        // through func_76143_f it becomes i, and the target receives i + 2, so an i of 3 yields
        // 5.0.
        float f = (float)this.func_213322_ci().func_72433_c();
        int i = MathHelper.func_76143_f(Math.max(f * this.func_70242_d(), 0.0D));
        living.func_70691_i(i + 2f);
        // Evaluated left to right, i + 2 is added as ints before joining the empty string, so an i
        // of 3 prints 5, not 32.
        System.out.println(i + 2 + "");
        System.out.print(living.func_110143_aJ());
        super.func_184548_a(living);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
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
        return new ItemStack(Element.RegistryEvents.lifearrowitem);
    }

    @Override
    public void func_70071_h_() {
        // Particles and super.func_70071_h_ run only while field_70122_E is false; particle i sits
        // i/4 of the velocity ahead, so i = 2 lands half a velocity step forward.
        if (!field_70122_E) {
            for (int i = 0; i < 4; i++) {
                float f = 0.25F;
                this.getEntity().field_70170_p.func_195594_a(RedstoneParticleData.field_197564_a, this.getEntity().func_226277_ct_() +
                                this.getEntity().func_213322_ci().field_72450_a * i / 4.0D,
                        this.getEntity().func_226278_cu_() + this.getEntity().func_213322_ci().field_72448_b * i / 4.0D,
                        this.getEntity().func_226281_cx_() + this.getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0, 0, 0);
            }
            super.func_70071_h_();
        }
    }
}
