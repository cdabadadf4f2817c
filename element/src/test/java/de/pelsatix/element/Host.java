package de.pelsatix.element;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;

import standin.Launcher;

/**
 * The program as the README's start command joins it: the stand-in host loads the mod in a fresh
 * game folder, then takes commands. Keeps what it prints.
 */
final class Host {
    final Launcher launcher;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    Host(Dist dist, Path gameDir) {
        launcher = Launcher.start(dist, gameDir, new PrintStream(printed, true));
    }

    static Host client(Path gameDir) {
        return new Host(Dist.CLIENT, gameDir);
    }

    /** Runs the commands in turn and returns what they printed. */
    String run(String... commands) {
        int from = printed.size();
        for (String command : commands) {
            launcher.command(command);
        }
        byte[] all = printed.toByteArray();
        return new String(Arrays.copyOfRange(all, from, all.length), StandardCharsets.UTF_8);
    }

    String startOutput() {
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    ServerWorld world() {
        return launcher.getWorld();
    }

    PlayerEntity player() {
        return launcher.getPlayer();
    }

    ItemStack held() {
        return player().func_184586_b(Hand.MAIN_HAND);
    }

    /** The living entity of that number. */
    LivingEntity living(int id) {
        return (LivingEntity) world().getEntityByID(id);
    }
}
