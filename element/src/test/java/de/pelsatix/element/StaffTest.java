/*
 * Exercises the eight staffs and their magicalpower enchantment through the inherited host, using
 * give, enchant, repair, use, attack and tick commands. The tests then read health, effects,
 * motion, cooldowns and item damage. Several staffs fire projectiles such as Vampire, Heal, Bubble
 * and Wind, and some tests build these by hand to check behaviour with no thrower or after a save
 * and load. Levels come from enchant before use.
 */
package de.pelsatix.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pelsatix.element.projectiles.Bubble;
import de.pelsatix.element.projectiles.Heal;
import de.pelsatix.element.projectiles.Vampire;
import de.pelsatix.element.projectiles.Wind;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

class StaffTest extends ClientHostTest {
    /**
     * Each staff paired with the essence that repairs it, used by the enchant and repair loops.
     */
    private static final String[][] STAFF_AND_ESSENCE = {{"staffdark", "darkessense"}, {"staffelectric", "electrikessense"},
            {"stafffire", "fireessense"}, {"staffheal", "lifeessense"}, {"staffice", "iceessense"},
            {"staffpoison", "poisonessense"}, {"staffwater", "wateressense"}, {"staffwind", "windessense"}};

    private static void assertEffect(LivingEntity living, Effect effect, int ticks, int amplifier) {
        EffectInstance instance = living.func_70660_b(effect);
        // Comparing one string of duration and amplifier, with "none" for a missing effect, shows
        // both values when an assertion fails.
        assertEquals(ticks + " " + amplifier, instance == null ? "none" : instance.getDuration() + " " + instance.getAmplifier());
    }

    @Test
    void magicalpowerIsATreasureOfLevelTwoForTheEightStaffsAndNoBook() {
        Enchantment power = Element.RegistryEvents.MagicalPower;
        assertEquals(2, power.func_77325_b());
        assertTrue(power.func_185261_e());
        assertFalse(power.isAllowedOnBooks());
        assertTrue(power.canApplyAtEnchantingTable(new ItemStack(Element.RegistryEvents.WindStaff)));
        assertFalse(power.canApplyAtEnchantingTable(new ItemStack(Element.RegistryEvents.windarrowitem)));
    }

    @Test
    void enchantGivesMagicalpowerToEveryStaffAndRefusesOtherItemsAndLevels() {
        for (String[] staff : STAFF_AND_ESSENCE) {
            String printed = host.run("give element:" + staff[0], "enchant element:magicalpower 2");
            assertTrue(printed.contains("enchanted element:" + staff[0] + " with element:magicalpower 2"), printed);
        }
        // The held item is still the last staff of the loop, staffwind, so only the level is
        // refused.
        assertTrue(host.run("enchant element:magicalpower 3").startsWith("error: level 3 is higher than the maximum 2"));
        assertTrue(host.run("give element:fireessense", "enchant element:magicalpower 1")
                .contains("error: element:magicalpower cannot apply to element:fireessense"));
    }

    @Test
    void eachStaffIsRepairedByItsOwnEssenceOnly() {
        for (String[] staff : STAFF_AND_ESSENCE) {
            host.run("give element:" + staff[0]);
            host.held().setDamage(50);
            // A wrong essence for each staff: ice for the fire staff and fire for every other
            // staff.
            String other = staff[1].equals("fireessense") ? "iceessense" : "fireessense";
            assertTrue(host.run("repair element:" + other).startsWith("error: element:" + staff[0] + " cannot be repaired"));
            assertTrue(host.run("repair element:" + staff[1]).startsWith("repaired element:" + staff[0]));
            assertTrue(host.held().getDamage() < 50, staff[0]);
        }
    }

    @Test
    void darkStaffSendsAVampireWhoseHealBringsBackToThePlayerWhatItDealt() {
        host.player().setHealth(10);
        host.run("summon minecraft:zombie 0 0 4", "give element:staffdark", "enchant element:magicalpower 2", "use");
        // One use at level 2 starts a 10-tick cooldown and costs 1 durability.
        assertEquals(10, host.player().func_184811_cZ().getTicksLeft(Element.RegistryEvents.DarkStaff));
        assertEquals(1, host.held().getDamage());
        host.run("tick 30");
        assertEquals(16.0F, host.living(1).func_110143_aJ());
        // The zombie loses 4 (20 to 16), and the heal gives those 4 back to the player (10 to 14).
        assertEquals(14.0F, host.player().func_110143_aJ());
    }

    @Test
    void aVampireWithNoThrowerEndsOnWhatItHitsAndSendsNoHeal() {
        host.run("summon minecraft:zombie 0 0 4");
        Vampire vampire = new Vampire(Element.RegistryEvents.vampireentity, host.world());
        // Placed between the player and the zombie at z 4, moving toward it, with no thrower set.
        vampire.func_70107_b(0, 1, 2);
        vampire.func_213293_j(0, 0, 1);
        host.world().func_217376_c(vampire);
        host.run("tick 3");
        assertFalse(vampire.func_70089_S());
        // Without a thrower, no Heal is spawned to carry anything back.
        assertFalse(host.world().getEntities().stream().anyMatch(e -> e instanceof Heal));
    }

    @Test
    void theHealAimsAtItsThrowersHeightNotUpward() {
        host.run("summon minecraft:zombie 0 0 4", "give element:staffdark", "use", "tick 4");
        Entity heal = host.world().getEntities().stream().filter(e -> e instanceof Heal).findFirst().get();
        assertTrue(heal.func_226278_cu_() > 1 && heal.func_213322_ci().field_72448_b < 0, heal.func_213322_ci().toString());
    }

    @Test
    void electricStaffLaunchesThePlayerAlongTheLookTimesOnePlusLevelAndSparesTheFall() {
        // Pitch -90 looks straight up; at level 0 the launch is 1 × (1 + 0) upward.
        host.run("give element:staffelectric", "tp 0 0 0 0 -90", "use");
        assertEquals(1.0, host.player().func_213322_ci().field_72448_b, 1e-6);
        assertEquals(-25F, host.player().field_70143_R);
        // After 80 ticks the player is back on the floor with the full 20 health, so the fall did
        // no damage.
        host.run("tick 80");
        assertEquals(0.0, host.player().func_226278_cu_(), 1e-6);
        assertEquals(20.0F, host.player().func_110143_aJ());
        host.run("enchant element:magicalpower 2", "tp 0 0 0 0 0", "use");
        Vector3d motion = host.player().func_213322_ci();
        // At level 2 looking level, the push is 1 × (1 + 2) = 3 along z with no other component;
        // the two uses leave damage 2.
        assertEquals(3.0, motion.field_72449_c, 1e-6);
        assertEquals(0.0, Math.hypot(motion.field_72450_a, motion.field_72448_b), 1e-6);
        assertEquals(2, host.held().getDamage());
    }

    @Test
    void fireStaffBurnsPushesAndHurtsWhatIsAheadWithinSix() {
        host.run("summon minecraft:zombie 0 0 3", "summon minecraft:zombie 0 0 8", "give element:stafffire",
                "enchant element:magicalpower 1", "use");
        LivingEntity near = host.living(1);
        // At level 1 the zombie at 3 burns for 100 ticks, loses 1 and is pushed 0.25 up and 0.2
        // along z; the one at 8 is beyond six and untouched.
        assertEquals(100, near.getFireTicks());
        assertEquals(19.0F, near.func_110143_aJ());
        assertEquals(0.25, near.func_213322_ci().field_72448_b, 1e-6);
        assertEquals(0.2, near.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(0, host.living(2).getFireTicks());
        assertEquals(5, host.player().func_184811_cZ().getTicksLeft(Element.RegistryEvents.FireStaff));
        assertEquals(1, host.held().getDamage());
    }

    @Test
    void fireStaffDoesNothingButCoolDownWhileThePlayerIsInWaterAndWearsNotInCreative() {
        host.run("summon minecraft:zombie 0 0 3", "setblock 0 0 0 minecraft:water", "give element:stafffire", "use");
        // In water the use burns nothing and costs no durability, but it still starts the 5-tick
        // cooldown.
        assertEquals(0, host.living(1).getFireTicks());
        assertEquals(0, host.held().getDamage());
        assertEquals(5, host.player().func_184811_cZ().getTicksLeft(Element.RegistryEvents.FireStaff));
        host.player().setCreative(true);
        // Five ticks wait out that cooldown; at level 0 the burn is 80 ticks against 100 at level
        // 1, and creative use costs no durability.
        host.run("setblock 0 0 0 minecraft:air", "tick 5", "use");
        assertEquals(80, host.living(1).getFireTicks());
        assertEquals(0, host.held().getDamage());
    }

    @Test
    void healthStaffHealsTheMobItHitsInsteadOfHurtingIt() {
        host.run("summon minecraft:zombie 0 0 3", "give element:staffheal", "enchant element:magicalpower 1");
        host.living(1).setHealth(10);
        host.run("attack 1");
        // At level 1 the hit raises health from 10 to 13 instead of lowering it.
        assertEquals(13.0F, host.living(1).func_110143_aJ());
        assertEquals(1, host.held().getDamage());
    }

    @Test
    void iceStaffSlowsLivingWithinSixOnUseAndHarderOnAttack() {
        host.run("summon minecraft:zombie 0 0 3", "summon minecraft:zombie 0 0 7", "give element:staffice",
                "enchant element:magicalpower 2", "use");
        // Use at level 2 gives the zombie at 3 a 210-tick effect at amplifier 0; the one at 7 is
        // out of reach until attacked, which gives 230 ticks at amplifier 3.
        assertEffect(host.living(1), Effects.field_76421_d, 210, 0);
        assertNull(host.living(2).func_70660_b(Effects.field_76421_d));
        host.run("attack 2");
        assertEffect(host.living(2), Effects.field_76421_d, 230, 3);
        assertEquals(26, host.held().getDamage());
    }

    @Test
    void poisonStaffPoisonsLivingWithinSixOnUseAndOnAttack() {
        host.run("summon minecraft:zombie 0 0 3", "summon minecraft:zombie 0 0 7", "give element:staffpoison", "use");
        // Without the enchantment, both use and attack give 300 ticks at amplifier 1, and the two
        // actions cost 2 durability.
        assertEffect(host.living(1), Effects.field_76436_u, 300, 1);
        assertNull(host.living(2).func_70660_b(Effects.field_76436_u));
        host.run("attack 2");
        assertEffect(host.living(2), Effects.field_76436_u, 300, 1);
        assertEquals(2, host.held().getDamage());
    }

    @Test
    void waterStaffsBubbleCarriesTheMobItHitsUpwardUntilItsMountTimeRunsOut() {
        host.run("summon minecraft:zombie 0 0 4", "give element:staffwater", "use", "tick 10");
        LivingEntity zombie = host.living(1);
        assertTrue(zombie.func_184218_aH());
        // Over the next 50 ticks the carried zombie rises exactly 5.0, and 15 ticks later it is no
        // longer carried.
        double height = zombie.func_226278_cu_();
        host.run("tick 50");
        assertTrue(zombie.func_184218_aH());
        assertEquals(height + 5.0, zombie.func_226278_cu_(), 1e-6);
        host.run("tick 15");
        assertFalse(zombie.func_184218_aH());
    }

    @Test
    void aSavedBubbleKeepsItsTimesWhenLoaded() {
        host.run("give element:staffwater", "tp 0 0 0 0 -90", "use");
        // The bubble shot upward is entity 1; its saved data goes into a fresh Bubble, which is
        // placed at y 10 and spawned again.
        CompoundNBT saved = new CompoundNBT();
        host.world().getEntityByID(1).func_213281_b(saved);
        Bubble loaded = new Bubble(Element.RegistryEvents.waterentity, host.world());
        loaded.func_70037_a(saved);
        loaded.func_70107_b(0, 10, 0);
        loaded.func_189654_d(true);
        host.world().func_217376_c(loaded);
        // Saved right after the shot, the loaded bubble lives through tick 299 and ends on tick
        // 300, so the saved times carry its lifetime over.
        host.run("tick 299");
        assertTrue(loaded.func_70089_S());
        host.run("tick");
        assertFalse(loaded.func_70089_S());
    }

    @Test
    void windStaffsWindPullsAndHurtsMobsNearItAndEndsByEightyTicks() {
        host.run("summon minecraft:zombie 0 0 3", "give element:staffwind", "enchant element:magicalpower 1", "use", "tick 10");
        LivingEntity zombie = host.living(1);
        assertTrue(zombie.func_226281_cx_() > 3.0, "pulled toward the wind");
        // Lost health must be positive and even, so the wind hurts in steps of 2.
        float lost = 20 - zombie.func_110143_aJ();
        assertTrue(lost > 0 && lost % 2 == 0, "lost " + lost);
        // Ten ticks plus 70 make 80, by which time every Wind is gone.
        host.run("tick 70");
        assertFalse(host.world().getEntities().stream().anyMatch(e -> e instanceof Wind));
    }

    @Test
    void aNewWindOfTheSamePlayerEndsTheOlderOne() {
        host.run("give element:staffwind", "use", "tick 10", "use", "tick");
        // The first wind, entity 1, is gone one tick after the second use, and the new wind,
        // entity 2, has ticked once.
        assertNull(host.world().getEntityByID(1));
        assertEquals(1, host.world().getEntityByID(2).field_70173_aa);
    }
}
