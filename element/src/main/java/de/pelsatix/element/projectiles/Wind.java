/*
 * A whirlwind projectile launched from the thrower's eye height along its look direction at one
 * block per tick, losing 10% of each velocity component every tick. Each tick it collects the
 * entities in a box around itself. Any entity that is not its owner is pulled toward the wind;
 * living ones close by also take damage and have their fall distance cleared. Winds of the same
 * owner settle which one stays by age, while a wind with a different owner is pulled in and may
 * draw lightning. The wind ends when its age reaches maxLifeTime, after 80 ground ticks in a row,
 * or after more than 80 airborne ticks in a row.
 */
package de.pelsatix.element.projectiles;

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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Wind extends ProjectileItemEntity {
	private LivingEntity thrower;
	int mountTime = 0;
	int livetime = 0;
	/**
	 * Incremented first thing each tick, so it already reads 1 on the first tick.
	 */
	int tickExisted = 0;
	private int enchantlvl;
	/**
	 * One limit used three ways: against the age, against consecutive ticks on the ground, and
	 * against consecutive ticks in the air.
	 */
	int maxLifeTime = 80;
	/**
	 * Declares its own Random, shadowing the entity's, and this one is used by the ground damping
	 * and particles below.
	 */
	Random field_70146_Z = new Random();
	/**
	 * Null in winds built from the type or a packet, so those exclude no one from the pull and the
	 * damage.
	 */
	private Entity owner;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	public double motionx;
	public double motiony;
	public double motionz;
	/**
	 * Consecutive ticks on the ground, reset to 0 whenever the wind is airborne.
	 */
	private int ticksAlive;
	/**
	 * Consecutive ticks off the ground, reset to 0 on each ground tick.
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
		this.enchantlvl = enchlvl;
		this.owner = throwerIn;
		// Places the wind at the thrower's eye height and copies its yaw and pitch.
		this.func_70012_b(throwerIn.func_226277_ct_(), throwerIn.func_226278_cu_() + this.thrower.func_70047_e(),
				throwerIn.func_226281_cx_(), throwerIn.field_70177_z, throwerIn.field_70125_A);
		// Setting the same position again also moves the bounding box to it.
		this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		this.motionz = 0;
		this.motiony = 0;
		this.motionx = 0;

		// motionx, motiony and motionz are all 0 here, so each acceleration and the velocity set
		// next start at 0 until the look vector replaces the velocity.
		this.accelerationX = (this.motionx * 0.1D);
		this.accelerationY = (this.motiony * 0.1D);
		this.accelerationZ = (this.motionz * 0.1D);

		this.func_213293_j(this.motionx, this.motiony, this.motionz);

		field_70146_Z = new Random();
		Vector3d look = throwerIn.func_70040_Z();
		if (look != null) {
			// The look vector is unit length, so the wind starts at 1 block per tick; looking
			// straight along +x gives (1, 0, 0).
			this.func_213293_j(look.field_72450_a, look.field_72448_b, look.field_72449_c);
		}
	}

	public Wind(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.windentity, worldIn);
	}

	@Nonnull
	@Override
	protected Item func_213885_i() {
		return Items.field_190931_a;
	}

	public static int getStateId(BlockState state) {
		// A null state and an unknown id of -1 both map to 0.
		if (state == null) {
			return 0;
		} else {
			int i = Block.func_196246_j(state);
			return i == -1 ? 0 : i;
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.tickExisted++;

		if (this.field_70122_E) {
			this.ticksAlive++;
			// ticksAlive grows only on consecutive ground ticks, so 80 of them in a row remove the
			// wind.
			if (ticksAlive >= maxLifeTime) {
				this.func_70106_y();
			}
			// On the ground each component is scaled by a fresh random factor below 0.2, so a
			// speed of 0.5 drops under 0.1 in one tick.
			this.func_213293_j(
					this.func_213322_ci().field_72450_a
							* (this.field_70146_Z.nextFloat() * 0.2F),
					this.func_213322_ci().field_72448_b
							* (this.field_70146_Z.nextFloat() * 0.2F),
					this.func_213322_ci().field_72449_c
							* (this.field_70146_Z.nextFloat() * 0.2F));

			this.ticksInAir = 0;
		} else {
			this.ticksInAir++;
			this.ticksAlive = 0;

		}
		if (this.func_70090_H()) {
			// Four particles a tick, each placed a quarter of the velocity behind the wind and
			// moving with it.
			for (int j = 0; j < 4; ++j) {
				float scale = 0.25F;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e,
						this.func_226277_ct_() - this.func_213322_ci().field_72450_a * scale,
						this.func_226278_cu_() - this.func_213322_ci().field_72448_b * scale,
						this.func_226281_cx_() - this.func_213322_ci().field_72449_c * scale,
						this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b,
						this.func_213322_ci().field_72449_c);
			}
		}
		// Plays the wind sound on ticks whose age is a multiple of 30, in the weather category at
		// volume 1 and pitch 1.
		if (this.field_70173_aa % 30 == 0) {
			this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
					Element.RegistryEvents.WIND, SoundCategory.WEATHER, 1F, 1F, true);
		}
		// The lifetime check uses field_70173_aa, so the age adjustment below, between two winds
		// of one owner, moves this limit.
		if (this.field_70173_aa >= maxLifeTime) {

			this.func_70106_y();
		}

		this.accelerationX = 0;
		this.accelerationY = 0;
		this.accelerationZ = 0;

		// Each axis is scaled by 0.9 in turn, so a speed of 1.0 falls to 0.9, 0.81 and 0.729 over
		// three ticks, apart from what the base tick applies.
		this.func_213293_j(this.func_213322_ci().field_72450_a * 0.9, this.func_213322_ci().field_72448_b,
				this.func_213322_ci().field_72449_c);
		this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b * 0.9,
				this.func_213322_ci().field_72449_c);
		this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b,
				this.func_213322_ci().field_72449_c * 0.9);

		// Block two below the wind, used for the particles; air shows as glass
		BlockState id = field_70170_p.func_180495_p(
				new BlockPos(this.getEntity().func_226277_ct_(), this.getEntity().func_226278_cu_() - 2, this.getEntity().func_226281_cx_()));
		if (id.func_177230_c() == Blocks.field_150350_a) {
			id = Blocks.field_150359_w.func_176223_P();
		}
		double dist = 5D;

		// Reaches 4 blocks beyond the wind's box on each horizontal side and 2 above and below,
		// and the list can include this wind itself.
		AxisAlignedBB box = this.getEntity().func_174813_aQ().func_72314_b(dist - 1, 2, dist - 1);
		List<Entity> list = this.getEntity().field_70170_p.func_217357_a(Entity.class, box);
		for (Entity e : list) {
			if (e != owner) {
				Vector3d d = new Vector3d(
						this.func_226277_ct_() - e.func_226277_ct_(), this.getEntity().func_226278_cu_()
								- e.func_226278_cu_(),
						this.func_226281_cx_() - e.func_226281_cx_());

				// The divisor is never below 15 and grows with the horizontal distance squared. At
				// 1 block the pull is 1/15, about 0.067; at 2 blocks it is 1/40 = 0.025.
				double distToEntity = Math
						.max(15D,
								(d.field_72450_a * d.field_72450_a + d.field_72449_c * d.field_72449_c) * 10D);

						// x, y and z below use d normalised; it points from e toward the wind, so
						// entities are pulled in.
						d = d.func_72432_b();
			double x = d.field_72450_a / distToEntity;
			// d is unit length here, so 10 times d.y squared is at most 10 and the vertical
			// divisor is always 15; a wind straight above pulls up by 1/15.
			double y = d.field_72448_b / Math.max(15D, d.field_72448_b * d.field_72448_b * 10D);
			double z = d.field_72449_c / distToEntity;
			if (e instanceof LivingEntity) {
				// Only entities that can be pushed are pulled, but the damage and fall reset below
				// apply either way.
				if (e.func_70104_M()) {
					if (e != owner) {
						e.func_70024_g(x, y, z);
					}
				}
				// A squared distance of 3 or less means within about 1.73 blocks. The damage is 1
				// plus the enchantment level, so level 2 deals 3, and only the server applies it.
				if (this.func_70068_e(e) <= 3F) {
					if (!field_70170_p.field_72995_K)
						e.func_70097_a(DamageSource.field_76376_m, 1 + enchantlvl);
				}
				// Cleared every tick while in range, so a caught entity builds up no fall distance
				// until it leaves the box.
				e.field_70143_R = 0F;
			} else {
				// Matches another entity of the registered wind type; this wind itself falls
				// through to the plain push below.
				if (e instanceof Wind && e != this.getEntity()
						&& ((Wind) e).func_200600_R() == Element.RegistryEvents.windentity) {
					if (((Wind) e).owner == owner) {
						// tickExisted counts this wind's ticks and is never reduced, so the
						// older wind of the two is removed.
						if (this.tickExisted > e.field_70173_aa) {
							this.func_70106_y();
						} else {
							// Same owner: this one's age drops by half the other's, e.g. 40 gives
							// 20, which postpones the maxLifeTime limit.
							field_70173_aa -= e.field_70173_aa / 2;
						}
					} else {
						// Server only, with 1 chance in 30 per tick for each foreign wind in
						// range. Both winds roll, so a pair gets two chances a tick, and the bolt
						// strikes 1 block below this wind.
						if (!this.getEntity().field_70170_p.field_72995_K && field_70146_Z.nextInt(30) == 0) {
							LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, field_70170_p);
							lightning.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() - 1, this.func_226281_cx_());
							field_70170_p.func_217376_c(lightning);
						}
						// The other wind is pulled toward this one whether or not lightning
						// struck.
						e.func_70024_g(x, y, z);
					}
				} else {
					// Any other non-living entity, such as a dropped item, is pulled without
					// damage.
					if (e != owner) {
						e.func_70024_g(x, y, z);
					}
				}
			}
		}
	}
		// Particles appear only on the client, using the block found two below. Four appear each
		// tick, with random offsets and velocities of up to 0.5 per axis.
		if (field_70170_p.field_72995_K) {
			for (int i = 0; i < 4; i++) {
				field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, id.func_177230_c().func_176223_P()),
						this.func_226277_ct_() + this.field_70146_Z.nextFloat() - 0.5D,
						this.func_226278_cu_() + this.field_70146_Z.nextFloat() - 0.5D,
						this.func_226281_cx_() + this.field_70146_Z.nextFloat() - 0.5D, this.field_70146_Z.nextFloat() - 0.5F,
						this.field_70146_Z.nextFloat() - 0.5F, this.field_70146_Z.nextFloat() - 0.5F);
			}
		}
		// ticksInAir resets on each ground tick, so only more than 80 unbroken airborne ticks end
		// the wind here.
		if (ticksInAir > maxLifeTime) {
			this.func_70106_y();
		}
	}

	public double func_70042_X() {
		return -0.4F;
	}

	public boolean func_70067_L() {
		return true;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		// A hit on a block or a non-living entity zeroes only vertical velocity, so horizontal
		// travel continues after it; a hit on a living entity keeps the velocity.
		if (!this.field_70170_p.field_72995_K && !(result instanceof EntityRayTraceResult
				&& ((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity)) {
			this.motiony = 0;
			this.func_213293_j(this.func_213322_ci().field_72450_a, motiony, this.func_213322_ci().field_72449_c);
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}


}
