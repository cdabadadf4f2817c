/*
 * Wind is a short-lived projectile that starts from a LivingEntity's position, takes that entity's
 * func_70040_Z vector as its first motion, and damps that motion by 0.9 per axis on every
 * func_70071_h_ call. Each tick it emits particles and a periodic WIND sound, then scans a box
 * around itself. Other entities get func_70024_g with a vector pointing from them toward the Wind.
 * LivingEntity targets close enough take 1 + enchantlvl damage on the server. A Wind with a
 * different func_85052_h may cause a lightning bolt, while two Winds with the same func_85052_h
 * decide which one calls func_70106_y. Three counters are checked against maxLifeTime to call
 * func_70106_y: field_70173_aa, ticksAlive and ticksInAir.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Wind extends ProjectileItemEntity {

	private LivingEntity thrower;
	int mountTime = 0;

	int livetime = 0;
	/**
	 * Own tick counter, raised once per func_70071_h_ and never lowered, unlike field_70173_aa; it
	 * is compared with a same-owner Wind's field_70173_aa.
	 */
	int tickExisted = 0;
	/**
	 * Added to a base of 1 for contact damage, so level 2 gives 3; constructors other than the
	 * thrower one leave it at 0, giving 1.
	 */
	private int enchantlvl;
	/**
	 * Shared limit for three checks: field_70173_aa reaching it, ticksAlive reaching it while
	 * field_174854_a is set, and ticksInAir exceeding it.
	 */
	int maxLifeTime = 80;
	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	Random field_70146_Z = new Random();

	/**
	 * These are zeroed at the end of every tick, and the constructor's 0.1 scaling of zero motion
	 * also gives 0.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

	public double motionx;
	public double motiony;
	public double motionz;

	/**
	 * Counts ticks with field_174854_a set and is reset to 0 on any tick without it.
	 */
	private int ticksAlive;

	/**
	 * Counts consecutive ticks with field_174854_a clear and restarts when it is set.
	 */
	private int ticksInAir;

	double maxdist;

	public Wind(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Wind(double x, double y, double z, World world) {
		super(Element.RegistryEvents.windentity, x, y, z, world);
	}

	public Wind(World worldIn, LivingEntity throwerIn, int enchlvl) {
		super(Element.RegistryEvents.windentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		enchantlvl = enchlvl;
		field_70192_c = throwerIn;

		func_70012_b(throwerIn.func_180425_c().func_177958_n(),
				throwerIn.func_180425_c().func_177956_o() + this.thrower.func_70047_e(),
				throwerIn.func_180425_c().func_177952_p(), throwerIn.field_70177_z, throwerIn.field_70125_A);
		func_70107_b(func_180425_c().func_177958_n(), func_180425_c().func_177956_o(),
				func_180425_c().func_177952_p());

		this.motionx = 0d;
		this.motiony = 0d;
		this.motionz = 0d;
		accelerationX = motionx * 0.1D;
		accelerationY = motiony * 0.1D;
		accelerationZ = motionz * 0.1D;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		func_213293_j(motionx, motiony, motionz);

		field_174854_a = false;
		field_70146_Z = new Random();

		func_70045_F();

		// This motion replaces the zeroed one set above; with the 0.9 damping per tick, a
		// component of 1 falls to about 0.35 after ten ticks.
		Vec3d vec3d = throwerIn.func_70040_Z();
		if (vec3d != null) {
			func_213293_j(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
		}
	}

	/**
	 * The packet's contents are not read, so thrower stays null and enchantlvl is 0.
	 */
	public Wind(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.windentity, worldIn);
	}

	@Nonnull
	@Override
	protected Item func_213885_i() {
		return Items.field_190931_a;
	}

	@Override
	public void func_174830_Y() {
		super.func_174830_Y();
	}

	/**
	 * Gives 0 both for a null state and when func_148747_b reports -1.
	 */
	public static int getStateId(BlockState state) {
		if (state == null)
			return 0;
		int i = Block.field_176229_d.func_148747_b(state);
		return i == -1 ? 0 : i;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.tickExisted++;
		// While field_174854_a is set, each motion component is scaled by a fresh random factor in
		// [0, 0.2) every tick.
		if (this.field_174854_a) {
			this.ticksAlive++;
			BlockState id = this.field_70170_p.func_180495_p(new BlockPos(this.xTile, this.yTile, this.zTile));

			if (this.ticksAlive >= maxLifeTime)
				this.func_70106_y();

			this.func_213293_j(this.func_213322_ci().field_72450_a * (field_70146_Z.nextFloat() * 0.2F),
					this.func_213322_ci().field_72448_b * (field_70146_Z.nextFloat() * 0.2F),
					this.func_213322_ci().field_72449_c * (field_70146_Z.nextFloat() * 0.2F));

			this.ticksInAir = 0;
		} else {
			this.ticksAlive = 0;
			++this.ticksInAir;
		}

		if (func_70090_H()) {
			for (int k = 0; k < 4; ++k) {
				float spread = 0.25F;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e,
						this.func_180425_c().func_177958_n() - this.func_213322_ci().field_72450_a * spread,
						this.func_180425_c().func_177956_o() - this.func_213322_ci().field_72448_b * spread,
						this.func_180425_c().func_177952_p() - this.func_213322_ci().field_72449_c * spread,
						this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b,
						this.func_213322_ci().field_72449_c);
			}
		}

		// The sound plays on ticks where field_70173_aa is a multiple of 30.
		if (this.field_70173_aa % 30 == 0) {
			this.field_70170_p.func_184134_a(this.func_180425_c().func_177958_n(),
					this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p(), Element.RegistryEvents.WIND,
					SoundCategory.WEATHER, 1f, 1f, true);
		}

		if (this.field_70173_aa >= this.maxLifeTime) {
			this.func_70106_y();
		}

		accelerationX = 0d;
		accelerationY = 0d;
		accelerationZ = 0d;

		// Each call damps one axis, so (1, 0.5, -2) becomes (0.9, 0.45, -1.8).
		func_213293_j(func_213322_ci().field_72450_a * 0.9D, func_213322_ci().field_72448_b, func_213322_ci().field_72449_c);
		func_213293_j(func_213322_ci().field_72450_a, func_213322_ci().field_72448_b * 0.9D, func_213322_ci().field_72449_c);
		func_213293_j(func_213322_ci().field_72450_a, func_213322_ci().field_72448_b, func_213322_ci().field_72449_c * 0.9D);

		// The block two below gives the particle texture for the client branch, and a
		// field_150350_a block is swapped for the default state of field_150359_w.
		BlockState id = this.field_70170_p.func_180495_p(new BlockPos(this.getEntity().func_180425_c().func_177958_n(),
				this.getEntity().func_180425_c().func_177956_o() - 2, this.getEntity().func_180425_c().func_177952_p()));
		if (id.func_177230_c() == Blocks.field_150350_a) {
			id = Blocks.field_150359_w.func_176223_P();
		}

		double dist = 5.0d;
		// func_72314_b receives 4, 2, 4, that is dist - 1 on x and z and 2 on y.
		AxisAlignedBB searchBox = this.getEntity().func_174813_aQ().func_72314_b(dist - 1, 2, dist - 1);
		List<Entity> list = getEntity().field_70170_p.func_217357_a(Entity.class, searchBox);
		for (Entity e : list) {
			if (e != func_85052_h()) {
				Vec3d d = new Vec3d(this.func_180425_c().func_177958_n() - e.func_180425_c().func_177958_n(),
						this.getEntity().func_180425_c().func_177956_o() - e.func_180425_c().func_177956_o(),
						this.func_180425_c().func_177952_p() - e.func_180425_c().func_177952_p());
				// The divisor uses the distance before normalising. For d = (3, 0, 4) it is 25 *
				// 10 = 250, so x = 0.6 / 250 = 0.0024 and z = 0.0032. For d = (1, 0, 0) the floor
				// of 15 applies, so x is about 0.067.
				double distToEntity = Math.max(15D, (d.field_72450_a * d.field_72450_a + d.field_72449_c * d.field_72449_c) * 10D);
				d = d.func_72432_b(); // Normalisieren des Vektors.
				double x = d.field_72450_a / distToEntity;
				// After normalising, d.y squared is at most 1, so the max always picks 15 and y is
				// d.y / 15.
				double y = d.field_72448_b / Math.max(15D, (d.field_72448_b * d.field_72448_b) * 10D);
				double z = d.field_72449_c / distToEntity;

				if (e instanceof LivingEntity) {
					if (e.func_70104_M() && e != func_85052_h()) {
						e.func_70024_g(x, y, z);
					}
					// This runs on every tick that the target stays within range.
					if (func_70068_e(e) <= 3d) {
						if (!this.field_70170_p.field_72995_K)
							e.func_70097_a(DamageSource.field_76376_m, 1 + enchantlvl);
					}
					e.field_70143_R = 0F;

				} else if (e instanceof Wind && e != getEntity() && ((Wind) e).func_200600_R() == Element.RegistryEvents.windentity) {
					if (((Wind) e).func_85052_h() != func_85052_h()) {
						if (!getEntity().field_70170_p.field_72995_K) {
							int k = field_70146_Z.nextInt(30);
							if (k == 0) {
								// Server side only, 1 in 30 per tick while a Wind with a different
								// func_85052_h is inside the box.
								LightningBoltEntity lightning = new LightningBoltEntity(field_70170_p,
										func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o() - 1,
										this.func_180425_c().func_177952_p(), false);
								this.field_70170_p.func_217376_c(lightning);
							}
						}
						e.func_70024_g(x, y, z);

					} else {
						// Todo: Nicer despawn (don't just replace)
						if (this.tickExisted > e.field_70173_aa) {
							// Between two Winds with the same func_85052_h, this one calls
							// func_70106_y when its tickExisted exceeds the other's
							// field_70173_aa.
							func_70106_y();
						} else {
							// Otherwise its field_70173_aa drops by half of the other's, so 40
							// against 20 becomes 30, which postpones the maxLifeTime check on that
							// counter.
							field_70173_aa -= e.field_70173_aa / 2;
						}
					}
				} else if (e != func_85052_h())
					e.func_70024_g(x, y, z);
			}
		}

		// This branch is the side opposite the server-only branches, and each particle gets an
		// offset and a velocity in [-0.5, 0.5) per axis.
		if (this.field_70170_p.field_72995_K) {
			for (int i = 0; i < 4; ++i) {
				field_70170_p.func_195594_a(
						new BlockParticleData(ParticleTypes.field_197611_d, id.func_177230_c().func_176223_P()),
						this.func_180425_c().func_177958_n() + field_70146_Z.nextFloat() - 0.5D,
						this.func_180425_c().func_177956_o() + field_70146_Z.nextFloat() - 0.5D,
						this.func_180425_c().func_177952_p() + field_70146_Z.nextFloat() - 0.5D, field_70146_Z.nextFloat() - 0.5F,
						field_70146_Z.nextFloat() - 0.5F, field_70146_Z.nextFloat() - 0.5F);
			}
		}

		if (ticksInAir > maxLifeTime) {
			this.func_70106_y();
		}
	}

	@Override
	public double func_70042_X() {
		return -0.40000001192092893D;
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			// Only a hit on something other than a LivingEntity zeroes vertical motion, and
			// horizontal motion is kept.
			if (!(result instanceof EntityRayTraceResult && ((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity)) {
				this.motiony = 0d;
				func_213293_j(func_213322_ci().field_72450_a, this.motiony, func_213322_ci().field_72449_c);
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
