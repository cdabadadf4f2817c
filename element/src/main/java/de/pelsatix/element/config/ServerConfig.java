/*
 * Declares the server-side config entries with the same five keys, defaults and "general" section
 * as ClientConfig. The returned value handles reach ConfigHelper.bakeServer through
 * ConfigHolder.SERVER.
 */
package de.pelsatix.element.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfig {
	final ForgeConfigSpec.BooleanValue serverDungeonloot;
	final ForgeConfigSpec.BooleanValue serverMagicalPower;
	final ForgeConfigSpec.BooleanValue serverStaffCooldown;
	final ForgeConfigSpec.ConfigValue<List<String>> serverModsupport;
	final ForgeConfigSpec.ConfigValue<List<String>> serverChestblacklist;
	/**
	 * These default lists belong to this class alone and are separate from ClientConfig's lists of
	 * the same names. The constructor adds one entry to each before they are given to define.
	 */
	public static ArrayList<String> modsupportlists = new ArrayList<>();
	public static ArrayList<String> chestblacklists = new ArrayList<>();

	ServerConfig(ForgeConfigSpec.Builder builder) {
		modsupportlists.add("minecraft");
		chestblacklists.add("minecraft:chests/jungle_temple_dispenser");
		// Each define sits between this push and the pop below, so keys are stored under
		// general.<key>, the same paths the client spec uses.
		builder.push("general");
		this.serverDungeonloot = builder.comment("Do you want to generate Dungeon loot? [default: true]").translation("element.config.dungeonloot").define("dungeonloot", true);
		this.serverMagicalPower = builder.comment("Do you want Magical Power? [default: true]").translation("element.config.magicalpower").define("magicalpower", true);
		this.serverStaffCooldown = builder.comment("Do you want Staffs have a CoolDown? [default: true]").translation("element.config.staffcooldown").define("staffcooldown", true);
		this.serverModsupport = builder.comment("a list for mod support [default: minecraft]").translation("element.config.modsupport").define("modsupportlist", modsupportlists);
		this.serverChestblacklist = builder.comment("a list for mod support [default: minecraft:chests/jungle_temple_dispenser] [format: <modID>:chests/<name>]").translation("element.config.chestblacklist").define("chestblacklist", chestblacklists);
		builder.pop();
	}
}
