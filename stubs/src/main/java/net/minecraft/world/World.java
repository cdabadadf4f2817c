// Stand-in for Minecraft 1.16 (not its code): a plain world of blocks (stone below y 0, air above,
// unless set) and entities, ticked one after another. Sounds, particles and level events are only
// counted.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<String, Integer> soundsPlayed = new HashMap<>();
    private int nextEntityId;
    private int particles;
    private int levelEvents;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.getY() < 0 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /** Adds the entity under the next entity number. */
    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        entity.setEntityId(nextEntityId++);
        entities.add(entity);
        onEntityAdded(entity);
        // This stub always returns true; Minecraft's world can refuse an entity and return false.
        return true;
    }

    protected void onEntityAdded(Entity entity) {
    }

    public List<Entity> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    public Entity getEntityByID(int id) {
        for (Entity entity : entities) {
            if (entity.getEntityId() == id) {
                return entity;
            }
        }
        return null;
    }

    /** Living entities of the class whose boxes meet the box. */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (clazz.isInstance(entity) && entity.func_70089_S() && entity.func_174813_aQ().intersects(box)) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** Entities but the given one whose boxes meet the box. */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = func_217357_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        soundsPlayed.merge(sound.toString(), 1, Integer::sum);
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        soundsPlayed.merge(sound.toString(), 1, Integer::sum);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        soundsPlayed.merge(sound.toString(), 1, Integer::sum);
    }

    public Map<String, Integer> getSoundsPlayed() {
        return soundsPlayed;
    }

    /** A level event such as a splash (2002); counted. */
    public void func_217379_c(int type, BlockPos pos, int data) {
        levelEvents++;
    }

    public int getLevelEvents() {
        return levelEvents;
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles++;
    }

    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles++;
    }

    public int getParticles() {
        return particles;
    }

    public boolean isMaterialInBB(AxisAlignedBB box, Material material) {
        for (BlockPos pos : positionsIn(box)) {
            if (func_180495_p(pos).func_185904_a() == material) {
                return true;
            }
        }
        return false;
    }

    /** How far a box may move by distance along the axis (0 x, 1 y, 2 z) before a solid block stops it. */
    public double clipMove(AxisAlignedBB box, int axis, double distance) {
        if (distance == 0) {
            return 0;
        }
        AxisAlignedBB swept = box.func_72321_a(axis == 0 ? distance : 0, axis == 1 ? distance : 0, axis == 2 ? distance : 0);
        double[] min = {box.minX, box.minY, box.minZ};
        double[] max = {box.maxX, box.maxY, box.maxZ};
        for (BlockPos pos : positionsIn(swept)) {
            if (!func_180495_p(pos).func_200132_m()) {
                continue;
            }
            double[] blockMin = {pos.getX(), pos.getY(), pos.getZ()};
            if (distance > 0 && blockMin[axis] >= max[axis] - 1.0E-7D) {
                distance = Math.min(distance, blockMin[axis] - max[axis]);
            } else if (distance < 0 && blockMin[axis] + 1 <= min[axis] + 1.0E-7D) {
                distance = Math.max(distance, blockMin[axis] + 1 - min[axis]);
            }
        }
        return distance;
    }

    /** The first solid block on the segment, or null. A start inside a solid block meets it there. */
    public BlockRayTraceResult rayTraceBlocks(Vector3d start, Vector3d end) {
        BlockRayTraceResult nearest = null;
        double nearestFraction = 2;
        AxisAlignedBB span = new AxisAlignedBB(start.field_72450_a, start.field_72448_b, start.field_72449_c,
                end.field_72450_a, end.field_72448_b, end.field_72449_c);
        for (BlockPos pos : positionsIn(span.func_72314_b(1.0E-7D, 1.0E-7D, 1.0E-7D))) {
            if (!func_180495_p(pos).func_200132_m()) {
                continue;
            }
            // Every solid block counts as a full cube here, as in clipMove; Minecraft clips
            // against each block's own shape.
            double fraction = new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)
                    .clip(start, end);
            if (fraction >= 0 && fraction < nearestFraction) {
                nearestFraction = fraction;
                nearest = new BlockRayTraceResult(start.func_72441_c((end.field_72450_a - start.field_72450_a) * fraction,
                        (end.field_72448_b - start.field_72448_b) * fraction, (end.field_72449_c - start.field_72449_c) * fraction), pos);
            }
        }
        // A miss gives null in this stub; Minecraft returns a result of the miss type instead.
        return nearest;
    }

    private static List<BlockPos> positionsIn(AxisAlignedBB box) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(box.minX); x <= MathHelper.func_76128_c(box.maxX); x++) {
            for (int y = MathHelper.func_76128_c(box.minY); y <= MathHelper.func_76128_c(box.maxY); y++) {
                for (int z = MathHelper.func_76128_c(box.minZ); z <= MathHelper.func_76128_c(box.maxZ); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    /** One game tick: every entity that rides nothing ticks, then its passengers; the removed leave. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.func_70089_S() || entity.func_184218_aH()) {
                continue;
            }
            entity.field_70173_aa++;
            entity.func_70071_h_();
            for (Entity passenger : new ArrayList<>(entity.getPassengers())) {
                passenger.field_70173_aa++;
                passenger.func_70098_U();
            }
        }
        for (Entity entity : entities) {
            if (!entity.func_70089_S()) {
                entity.removePassengers();
                entity.stopRiding();
            }
        }
        entities.removeIf(entity -> !entity.func_70089_S());
    }
}
