package de.pelsatix.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path gameDir;

    private static long modEntries(IForgeRegistry<?> registry) {
        return registry.getValues().stream()
                .filter(v -> ((ForgeRegistryEntry<?>) v).getRegistryName().func_110624_b().equals("element")).count();
    }

    @Test
    void registryEventsFillTheRegistriesWithTheModsEntries() {
        Host.client(gameDir);
        assertEquals(37, modEntries(ForgeRegistries.ITEMS));
        assertEquals(20, modEntries(ForgeRegistries.ENTITIES));
        assertEquals(1, modEntries(ForgeRegistries.ENCHANTMENTS));
        assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("element:magicalpower")));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("element:magic")));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("element:wind")));
    }
}
