/*
 * Static holders filled by ConfigHelper: bakeClient fills the unprefixed fields and bakeServer the
 * server-prefixed ones. Until a bake runs, the booleans read false and the lists read null.
 */
package de.pelsatix.element.config;

import java.util.List;

public class ElementaryModConfig {
    public static boolean dungeonloot;
    public static boolean StaffCooldown;
    public static boolean magicalpower;
    public static List<String> ModSupport;
    public static List<String> ChestBlacklist;
    public static boolean serverDungeonloot;
    public static boolean serverStaffCooldown;
    public static boolean servermagicalpower;
    public static List<String> serverModSupport;
    public static List<String> serverChestBlacklist;
}
