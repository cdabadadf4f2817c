/*
 * A projectile backed by the vampireball item that damages whatever entity it hits by 2. If the
 * damage took effect and a thrower was recorded, it spawns a Heal at the impact point that flies
 * back to that thrower. It removes itself on every impact and after 300 ticks of life. Spawn
 * packets go through Forge's NetworkHooks.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Vampire extends ProjectileItemEntity {

	/**
	 * Stays null unless the world-and-thrower constructor built this projectile. The hit handler
	 * checks it before spawning a Heal.
	 */
	private LivingEntity thrower;

	public Vampire(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Vampire(double x, double y, double z, World world) {
		super(Element.RegistryEvents.vampireentity, x, y, z, world);
		field_70122_E = false;
		func_189654_d(true);
	}

	/**
	 * Only this constructor records a thrower. If the projectile comes from the other
	 * constructors, no Heal is spawned.
	 */
	public Vampire(World worldIn, LivingEntity throwerIn) {
		super(Element.RegistryEvents.vampireentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		func_189654_d(true);
		field_70122_E = false;
	}

	public Vampire(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		// The packet's contents are not read, so the thrower stays null here.
		super((EntityType<? extends ProjectileItemEntity>) Element.RegistryEvents.vampireentity, worldIn);
	}

	@Override
	@Nonnull
	protected Item func_213885_i() {
		return Element.RegistryEvents.vampireball;
	}

	@Override
	public void func_174830_Y() {
		super.func_174830_Y();
	}

	protected void func_70184_a(RayTraceResult result) {
		// The whole hit effect sits behind this check, while the removal at the end runs
		// regardless.
		if (!this.field_70170_p.field_72995_K && result.func_216346_c() != null) {
			RayTraceResult.Type type = result.func_216346_c();
			result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {

				Entity entity = ((EntityRayTraceResult) result).func_216348_a();
				// attack; a heal is returned only if the damage landed and there is a thrower
				if (entity.func_70097_a(DamageSource.field_76377_j, 2) && thrower != null) {

					// return heal
					Heal heal = new Heal(this.field_70170_p, thrower, this);

					// Gives the Heal a healthball stack, matching its default item.
					heal.func_213884_b(new ItemStack(Element.RegistryEvents.healthball));
					// The Heal starts where this projectile stands at the moment of impact.
					heal.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

					LivingEntity livingentity = this.thrower;

					// The Heal only enters the world here, after its stack and position are set.
					this.field_70170_p.func_217376_c(heal);
				}

			}
		}
		// Runs for every impact, including misses and hits where the damage did not land.
		this.func_70106_y();
	}

	/**
	 * Counts this projectile's ticks since it was created. It is not saved, so a reloaded
	 * projectile starts again from 0.
	 */
	int livetime = 0;

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this != null) {
			livetime++;
			// Equality is enough because the count rises by exactly one per tick. At 20 ticks per
			// second, 300 ticks is about 15 seconds.
			if (livetime == 300) {
				func_70106_y();
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
