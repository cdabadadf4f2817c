/*
 * Checks the mod's start-up: registry contents, the default config written on first start, client
 * setup of renderers and the creative tab, and the dedicated server's proxy. It also checks that a
 * config edited before start decides a staff's cooldown. A last test checks that bad commands each
 * print one error without stopping the rest. Each test starts a new Host on an empty temporary
 * game directory.
 */
package de.pelsatix.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pelsatix.element.config.ElementaryModConfig;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class StartTest {
    @TempDir
    Path gameDir;

    private static long modEntries(IForgeRegistry<?> registry) {
        // Counts only entries whose registry name has the element namespace; the cast reaches
        // getRegistryName through the wildcard value type.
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

    @Test
    void clientStartWritesTheDefaultConfigBakesItAndRunsClientSetup() throws Exception {
        // The temporary directory starts empty, so the host must write the default config, and the
        // values read back are those defaults.
        String printed = Host.client(gameDir).startOutput();
        assertTrue(printed.contains("items: 37 element:staffdark"), printed);
        assertTrue(printed.contains("sounds: 2 element:magic element:wind"), printed);
        String file = new String(Files.readAllBytes(gameDir.resolve("config/element-common.toml")), StandardCharsets.UTF_8);
        assertTrue(file.contains("staffcooldown = true") && file.contains("modsupportlist = [\"minecraft\"]"), file);
        assertTrue(ElementaryModConfig.dungeonloot && ElementaryModConfig.magicalpower && ElementaryModConfig.StaffCooldown);
        assertEquals(Collections.singletonList("minecraft:chests/jungle_temple_dispenser"), ElementaryModConfig.ChestBlacklist);
        // One render factory per entity type: these 20 match the 20 entity entries counted in the
        // test above.
        assertEquals(20, RenderingRegistry.getFactories().size());
        assertTrue(printed.contains("tab ElementaryStaffs icon element:magicessence enchantment types [element:staffs"), printed);
    }

    @Test
    void clientSetupGivesEachEntityTypeItsRendererAndTheTabItsLabelAndIcon() {
        String printed = Host.client(gameDir).startOutput();
        for (String arrow : new String[] {"dark", "electrik", "fire", "ice", "life", "poison", "water", "wind"}) {
            // Builds the renderer name from the arrow name, so dark gives DarkArrowRenderer.
            String renderer = Character.toUpperCase(arrow.charAt(0)) + arrow.substring(1) + "ArrowRenderer";
            assertTrue(printed.contains("  element:arrow" + arrow + " " + renderer + " element:textures/entity/projectile/" + arrow + "arrow.png"), arrow);
        }
        assertTrue(printed.contains("  element:bubble RenderBubble "), printed);
        // These 11 sprite types, the 8 arrows and the bubble make the 20 entity types.
        for (String sprite : new String[] {"vampire", "heal", "wind", "granatedark", "granateelectric", "granatefire", "granateice",
                "granatelife", "granatepoison", "granatewater", "granatewind"}) {
            assertTrue(printed.contains("  element:" + sprite + " SpriteRenderer "), sprite);
        }
        assertEquals("ElementaryStaffs", Element.RegistryEvents.tab.getLabel());
        assertEquals(Element.RegistryEvents.magicessense, Element.RegistryEvents.tab.getIcon().func_77973_b());
    }

    @Test
    void dedicatedServerBuildsTheCommonProxyAndRunsNoClientSetup() throws Exception {
        Host host = new Host(Dist.DEDICATED_SERVER, gameDir);
        // proxy is a private field of the mod, so reflection reads it from the instance the
        // launcher built.
        Field proxy = Element.class.getDeclaredField("proxy");
        proxy.setAccessible(true);
        assertEquals(CommonProxy.class, proxy.get(host.launcher.getMod()).getClass());
        assertTrue(RenderingRegistry.getFactories().isEmpty());
        assertFalse(host.startOutput().contains("renderers"));
        // Items are still registered on the server, 37 as on the client.
        assertEquals(37, modEntries(ForgeRegistries.ITEMS));
    }

    @ParameterizedTest
    @CsvSource({"false, 0", "true, 5"})
    void staffcooldownEditedInTheConfigFileDecidesTheFireStaffsCooldown(boolean staffcooldown, int ticks) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/element-common.toml"),
                ("[general]\nstaffcooldown = " + staffcooldown + "\n").getBytes(StandardCharsets.UTF_8));
        String printed = Host.client(gameDir).run("give element:stafffire", "use", "list");
        // The list output shows one use costing 1 of 400 durability, followed by the cooldown
        // left.
        assertTrue(printed.contains("held element:stafffire x1 damage 1/400 cooldown " + ticks + " "), printed);
    }

    @Test
    void aWrongCommandOrIdPrintsOneErrorLineAndTheNextCommandStillRuns() {
        String printed = Host.client(gameDir).run("fly", "give element:nothing", "summon minecraft:zombie 0 0", "give element:staffice");
        // Four commands give three errors: each fault prints one line, and the final give still
        // runs.
        assertEquals("error: unknown command fly\nerror: unknown item element:nothing\nerror: summon is missing an argument\n"
                + "gave element:staffice x1\n", printed.replace(System.lineSeparator(), "\n"));
    }
}
