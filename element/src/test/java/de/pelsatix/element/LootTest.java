/*
 * Checks which pools the mod adds to loot tables by starting a Host on a temporary game directory
 * and reading what its loot command prints for a table. Most tests use the default settings.
 * startWith first writes a config file under [general], so the host starts with those settings.
 * The tests then compare the printed pool lines exactly.
 */
package de.pelsatix.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class LootTest {
    /**
     * Expected listing lines for the two pools the mod adds; each points at one of the mod's own
     * tables with one roll and weight 1.
     */
    private static final String ELEMENT_POOL = "  pool element rolls 1: [loot_table element:chests/element weight 1]";
    private static final String BOOK_POOL = "  pool book rolls 1: [loot_table element:chests/book weight 1]";

    @TempDir
    Path gameDir;

    private Host startWith(String settings) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before Host.client, so the settings are in place when the host starts; for
        // example "magicalpower = false" becomes the file "[general]" followed by "magicalpower =
        // false".
        Files.write(gameDir.resolve("config/element-common.toml"), ("[general]\n" + settings + "\n").getBytes(StandardCharsets.UTF_8));
        return Host.client(gameDir);
    }

    private static String lines(String printed) {
        // Turns platform line separators into \n so the expected strings match on any system.
        return printed.replace(System.lineSeparator(), "\n");
    }

    @Test
    void aDungeonChestGainsTheElementAndBookPoolsThatPointAtTheModsTables() {
        Host host = Host.client(gameDir);
        assertEquals("loot table minecraft:chests/simple_dungeon: 2 pools\n" + ELEMENT_POOL + "\n" + BOOK_POOL + "\n",
                lines(host.run("loot minecraft:chests/simple_dungeon")));
        String element = host.run("loot element:chests/element");
        assertTrue(element.contains("pool element rolls 1: [item element:magicessence weight 1") && element.contains("element:windessense"), element);
        assertTrue(host.run("loot element:chests/book").contains("pool book rolls 1: [item minecraft:enchanted_book"));
    }

    @Test
    void withoutMagicalpowerOnlyTheElementPoolIsAdded() throws Exception {
        assertEquals("loot table minecraft:chests/simple_dungeon: 1 pools\n" + ELEMENT_POOL + "\n",
                lines(startWith("magicalpower = false").run("loot minecraft:chests/simple_dungeon")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"minecraft:chests/jungle_temple_dispenser", "othermod:chests/tower", "minecraft:entities/zombie"})
    void blacklistedUnsupportedOrNonChestTablesStayUnchanged(String table) {
        // Covers three rejections: the jungle temple dispenser is the default blacklist entry,
        // othermod is outside the default supported list of only minecraft, and an entities table
        // is not a chest.
        assertEquals("loot table " + table + ": 0 pools\n", lines(Host.client(gameDir).run("loot " + table)));
    }

    @Test
    void aSupportedNamespaceFromTheConfigGainsThePools() throws Exception {
        assertTrue(startWith("modsupportlist = [\"minecraft\", \"othermod\"]").run("loot othermod:chests/tower").contains(ELEMENT_POOL));
    }

    @Test
    void dungeonlootOffLeavesEveryChestUnchanged() throws Exception {
        assertEquals("loot table minecraft:chests/simple_dungeon: 0 pools\n",
                lines(startWith("dungeonloot = false").run("loot minecraft:chests/simple_dungeon")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"element", "book"})
    void aTableThatAlreadyHoldsEitherPoolStaysUnchanged(String pool) {
        assertEquals("loot table minecraft:chests/with_" + pool + ": 1 pools\n  pool " + pool + " rolls 1: [item minecraft:book weight 1]\n",
                lines(Host.client(gameDir).run("loot minecraft:chests/with_" + pool)));
    }
}
