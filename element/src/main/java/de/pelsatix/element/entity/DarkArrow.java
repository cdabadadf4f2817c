/*
 * Arrow entity that adds an effect and extra damage on hit, trails particles while in flight and
 * drops its own item. func_184548_a applies its extras before the base hit, and func_70071_h_
 * draws particles before the base update. discharged round-trips through NBT under "ArrowData".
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class DarkArrow extends AbstractArrowEntity {
    /**
     * Set only by the shooter constructor; the other two constructors leave it null.
     */
    private final Item referenceItem;
    public boolean discharged;

	public DarkArrow(World world, LivingEntity shooter, Item referenceItemIn) {
        super(Element.RegistryEvents.darkarrow, shooter, world);
        this.referenceItem = referenceItemIn;
    }

    /**
     * The EntityType argument is ignored; the fixed darkarrow type from Element.RegistryEvents is
     * passed to super.
     */
    public DarkArrow(final EntityType<DarkArrow> arrow, final World world) {
        super(Element.RegistryEvents.darkarrow, world);
        this.referenceItem = null;
	}

	public DarkArrow(final FMLPlayMessages.SpawnEntity packet, final World worldIn) {
	    super(Element.RegistryEvents.darkarrow, worldIn);
	    this.referenceItem = null;
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
        // The effect lasts 80 ticks, four seconds at 20 ticks per second, at amplifier 1.
        e.func_195064_c(new EffectInstance(Effects.field_76440_q, 80, 1));
        // The base hit has just made e resistant to hurt; end that, or the extra damage is lost.
        e.field_70172_ad = 0;
        // One point of extra damage from DamageSource.field_76376_m, dealt before super runs the
        // normal hit.
        e.func_70097_a(DamageSource.field_76376_m, 1);
		super.func_184548_a(e);
	}
	
	@Override
	public IPacket<?> func_213297_N() {
	    // Forge builds the spawn packet; the receiving side can create the entity through the
	    // SpawnEntity constructor, which does not read the packet.
	    return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	public void func_70037_a(final CompoundNBT compound) {
	    super.func_70037_a(compound);
	    this.discharged = compound.func_74767_n("ArrowData");
	}
	
	@Override
	public void func_213281_b(final CompoundNBT compound) {
	    super.func_213281_b(compound);
	    compound.func_74757_a("ArrowData", this.discharged);
	}
	
	@Override
	protected ItemStack func_184550_j() {
	    // The stack is this arrow's own item; referenceItem is null after a reload.
	    return new ItemStack(Element.RegistryEvents.darkarrowitem);
	}
	
	@Override
	public void func_70071_h_() {
	    // When field_70122_E is true, neither the particles nor super run, so the base update is
	    // skipped for that call.
	    if (!this.field_70122_E) {
	        for (int i = 0; i < 4; ++i) {
	            final float f = 0.25f;
	            // Four particles are placed at i/4 of the motion vector from the start point; for
	            // a component of 2.0 the offsets are 0, 0.5, 1.0 and 1.5.
	            this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197599_J,
	                    this.getEntity().func_226277_ct_() + this.getEntity().func_213322_ci().field_72450_a * i / 4d,
	                    this.getEntity().func_226278_cu_() + this.getEntity().func_213322_ci().field_72448_b * i / 4d,
	                    this.getEntity().func_226281_cx_() + this.getEntity().func_213322_ci().field_72449_c * i / 4d, 0d,
	                    0d, 0d);
	        }
	        super.func_70071_h_();
	    }
	}
}
