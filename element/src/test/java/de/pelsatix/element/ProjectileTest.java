/*
 * Drives the mod's arrows and granates through the inherited host: commands such as summon, give,
 * shoot, use, tp and tick change the world, and the tests then read health, effects, fire ticks,
 * motion and the held stack. The tests rely on entity ids following spawn order from 1, so a
 * summoned zombie is living(1) and a projectile thrown after it is id 2.
 */
package de.pelsatix.element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.Effects;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class ProjectileTest extends ClientHostTest {
    /** Arrow damage at speed 3 is 6; then each arrow's own hit, which the base hit's hurt resistance must not swallow. */
    @ParameterizedTest
    @CsvSource({
        "dark, 20, 13, [minecraft:blindness amp 1 ticks 80], 0, 0",
        "electrik, 20, 12, [], 0, 0",
        "fire, 20, 10, [], 40, 0",
        "ice, 20, 14, [minecraft:slowness amp 1 ticks 200], 0, 0",
        "life, 10, 12, [], 0, 0",
        "poison, 20, 14, [minecraft:poison amp 0 ticks 200], 0, 0",
        "water, 20, 14, [minecraft:nausea amp 0 ticks 200], 0, 0",
        "wind, 20, 14, [], 0, 1.2"})
    void eachArrowShotAtAZombieLandsItsHit(String arrow, float before, float after, String effects, int fire, double pushZ) {
        host.run("summon minecraft:zombie 0 0 4");
        LivingEntity zombie = host.living(1);
        zombie.setHealth(before);
        String printed = host.run("give element:" + arrow + "arrow 2", "shoot", "tick 2");
        assertTrue(printed.contains("shot element:arrow" + arrow), printed);
        // Worked from the rows: after the base 6, dark takes 1 more (20 to 13), electrik 2 more
        // and fire 4 more plus 40 fire ticks, while ice, poison, water and wind stop at 14; life
        // starts at 10 and ends at 12.
        assertEquals(after, zombie.func_110143_aJ());
        assertEquals(effects, zombie.getActivePotionEffects().toString());
        assertEquals(fire, zombie.getFireTicks());
        assertEquals(pushZ, zombie.func_213322_ci().field_72449_c, 1e-6);
        // Two arrows were given and one was shot, so one stays in hand.
        assertEquals(1, host.held().getCount());
    }

    /** The electrik arrow flies once the water arrow's hurt resistance is over. */
    @Test
    void theWaterArrowPutsOutFireAndSetsUpTheElectrikArrowsTripleDamage() {
        host.run("summon minecraft:zombie 0 0 4");
        LivingEntity zombie = host.living(1);
        zombie.func_70015_d(5);
        host.run("give element:waterarrow", "shoot", "tick 12");
        assertEquals(0, zombie.getFireTicks());
        float health = zombie.func_110143_aJ();
        host.run("give element:electrikarrow", "shoot", "tick 2");
        // On the wet zombie the electrik arrow's own hit is 6 instead of the dry 2 from the table
        // above, so with the base 6 it loses 12.
        assertEquals(health - 6 - 6, zombie.func_110143_aJ());
    }

    @Test
    void anArrowThatMissesSticksInTheFloorAndIsPickedUpAsItsOwnItem() {
        // Pitch 20 aims the shot down into the floor, and with no mob summoned the arrow is entity
        // 1.
        host.run("give element:darkarrow 2", "tp 0 0 0 0 20", "shoot", "tick 10");
        AbstractArrowEntity arrow = (AbstractArrowEntity) host.world().getEntityByID(1);
        assertTrue(arrow.isInGround());
        assertEquals(0.0, arrow.func_226278_cu_(), 1e-6);
        // Standing on the arrow's spot for one tick picks it up: the one arrow left in hand plus
        // the picked-up one gives x2.
        host.run("tp " + arrow.func_226277_ct_() + " 0 " + arrow.func_226281_cx_(), "tick");
        assertNull(host.world().getEntityByID(1));
        assertEquals("element:darkarrow x2", host.held().toString());
    }

    /** A zombie beside a stone at 0 1 2, which a granate thrown level from 0 0 0 meets on its third tick. */
    private LivingEntity zombieByTheWall() {
        host.run("summon minecraft:zombie 1 0 2.5", "setblock 0 1 2 minecraft:stone");
        return host.living(1);
    }

    /** Throws one of three granates at the wall; it bursts there once and is gone. */
    private void throwAtTheWall(String granate) {
        // "use 20" holds the item for 20 ticks before release, and three ticks of flight reach the
        // stone; of the three given, two remain.
        String printed = host.run("give element:" + granate + "granate 3", "use 20", "tick 3");
        assertTrue(printed.contains("released element:" + granate + "granate after 20 ticks"), printed);
        assertEquals(2, host.held().getCount());
        assertTrue(host.world().getEntities().stream().noneMatch(e -> e.func_200600_R().toString().startsWith("element:granate")));
    }

    @ParameterizedTest
    @CsvSource({
        "dark, 12, [minecraft:blindness amp 1 ticks 200], 0",
        "fire, 20, [], 160",
        "ice, 12, [minecraft:slowness amp 1 ticks 200], 0",
        "life, 20, [minecraft:regeneration amp 1 ticks 100], 0",
        "poison, 20, [minecraft:poison amp 0 ticks 400], 0"})
    void eachGranateGivesItsEffectToTheMobsNearItsImpactOnEitherSide(String granate, float health, String effects, int fire) {
        LivingEntity zombie = zombieByTheWall();
        // A second zombie on the far side of the stone, so both sides of the impact are checked.
        host.run("summon minecraft:zombie -1 0 2.5");
        throwAtTheWall(granate);
        // From 20 health, dark and ice take 8, while fire deals no damage but gives 160 fire
        // ticks, and life gives regeneration instead.
        for (LivingEntity mob : new LivingEntity[] {zombie, host.living(2)}) {
            assertEquals(health, mob.func_110143_aJ());
            assertEquals(effects, mob.getActivePotionEffects().toString());
            assertEquals(fire, mob.getFireTicks());
        }
    }

    /** Each granate falls 0.1 a tick faster than gravity alone, and bursts on the tick it meets a mob or the top of the floor. */
    @ParameterizedTest
    @ValueSource(strings = {"dark", "electric", "fire", "ice", "life", "poison", "water", "wind"})
    void eachGranatePullsDownInFlightAndBurstsWhereItFirstLands(String granate) {
        host.run("summon minecraft:zombie 0 0 2", "give element:" + granate + "granate 2", "use 20", "tick");
        // Gravity alone would give -0.03 after one tick; the extra 0.1 pull makes -0.13.
        assertEquals(-0.13, host.world().getEntityByID(2).func_213322_ci().field_72448_b, 1e-6);
        host.run("tick");
        // The granate meets the zombie at 0 0 2 on its second tick and is gone.
        assertNull(host.world().getEntityByID(2));
        // Looking straight down, the third entity lands on the floor within two ticks.
        host.run("tp 0 0 0 0 90", "use 20", "tick 2");
        assertNull(host.world().getEntityByID(3));
    }

    @Test
    void theElectricGranateDoublesItsDamageOnWetMobs() {
        LivingEntity dry = zombieByTheWall();
        host.run("summon minecraft:zombie 2 0 3.5", "setblock 2 0 3 minecraft:water");
        throwAtTheWall("electric");
        // The dry zombie loses 4 and the one standing in water loses 8.
        assertEquals(16.0F, dry.func_110143_aJ());
        assertEquals(12.0F, host.living(2).func_110143_aJ());
    }

    @Test
    void theWaterGranateDrenchesAndHurtsTwiceAsHardWhatFireCannotHurt() {
        LivingEntity zombie = zombieByTheWall();
        host.run("summon minecraft:blaze 2 0 3.5");
        LivingEntity blaze = host.living(2);
        blaze.func_70015_d(5);
        throwAtTheWall("water");
        // The zombie loses 8, while the blaze ends at 4, has its fire put out and carries a
        // 200-tick effect.
        assertEquals(12.0F, zombie.func_110143_aJ());
        assertEquals(4.0F, blaze.func_110143_aJ());
        assertEquals(0, blaze.getFireTicks());
        assertEquals(200, blaze.func_70660_b(Effects.field_76431_k).getDuration());
    }

    @Test
    void theWindGranatePushesMobsAwayFromItsImpactOnceAndHurtsThem() {
        LivingEntity zombie = zombieByTheWall();
        host.run("summon minecraft:zombie 2 0 3.5");
        throwAtTheWall("wind");
        // The nearer zombie loses 4 and is pushed 2.0 along x with some z, while the zombie at 2 0
        // 3.5 gets 4.0 along x.
        assertEquals(16.0F, zombie.func_110143_aJ());
        assertEquals(2.0, zombie.func_213322_ci().field_72450_a, 1e-6);
        assertTrue(zombie.func_213322_ci().field_72449_c > 0);
        assertEquals(4.0, host.living(2).func_213322_ci().field_72450_a, 1e-6);
    }

    @Test
    void aGranateThrownDownSparesItsThrowerUnlessItIsTheLifeGranate() {
        // Pitch 90 drops the granate at the thrower's feet; five ticks let it land and burst.
        host.run("tp 0 0 0 0 90", "give element:darkgranate", "use 20", "tick 5");
        assertNull(host.player().func_70660_b(Effects.field_76440_q));
        host.run("give element:lifegranate", "use 20", "tick 5");
        // The life granate does reach its thrower, with amplifier 1.
        assertEquals(1, host.player().func_70660_b(Effects.field_76428_l).getAmplifier());
    }

    @Test
    void aCreativePlayersGranateStackDoesNotShrink() {
        host.player().setCreative(true);
        host.run("give element:firegranate 3", "use 20");
        // In creative the stack of three stays full, yet the granate is still thrown as entity 1
        // of type element:granatefire.
        assertEquals(3, host.held().getCount());
        Entity thrown = host.world().getEntityByID(1);
        assertEquals("element:granatefire", thrown.func_200600_R().toString());
    }
}
