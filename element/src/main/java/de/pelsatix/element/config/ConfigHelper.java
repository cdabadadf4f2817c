/*
 * Copies loaded config values into the static fields of ElementaryModConfig: bakeClient reads the
 * handles held by ConfigHolder.CLIENT, and bakeServer reads those of ConfigHolder.SERVER. Each
 * bake method also keeps the ModConfig it was given. The copies are snapshots, so a later change
 * to the file reaches ElementaryModConfig only when the matching bake method runs again.
 */
package de.pelsatix.element.config;

import java.util.List;

import net.minecraftforge.fml.config.ModConfig;

public class ConfigHelper {
	private static ModConfig clientConfig;
	private static ModConfig serverConfig;

	public static void bakeClient(ModConfig config) {
		clientConfig = config;
		ElementaryModConfig.dungeonloot = ConfigHolder.CLIENT.dungeonloot.get();
		ElementaryModConfig.magicalpower = ConfigHolder.CLIENT.magicalpower.get();
		ElementaryModConfig.StaffCooldown = ConfigHolder.CLIENT.StaffCooldown.get();
		ElementaryModConfig.ModSupport = ConfigHolder.CLIENT.modsupport.get();
		ElementaryModConfig.ChestBlacklist = ConfigHolder.CLIENT.chestblacklist.get();
	}

	public static void bakeServer(ModConfig config) {
		serverConfig = config;
		ElementaryModConfig.serverDungeonloot = ConfigHolder.SERVER.serverDungeonloot.get();
		ElementaryModConfig.servermagicalpower = ConfigHolder.SERVER.serverMagicalPower.get();
		ElementaryModConfig.serverStaffCooldown = ConfigHolder.SERVER.serverStaffCooldown.get();
		ElementaryModConfig.serverModSupport = ConfigHolder.SERVER.serverModsupport.get();
		ElementaryModConfig.serverChestBlacklist = ConfigHolder.SERVER.serverChestblacklist.get();
	}

	/**
	 * Sets the value at path in the config data before saving, so the written file holds the new
	 * value.
	 */
	private static void setValueAndSave(ModConfig modConfig, String path, Object newValue) {
		modConfig.getConfigData().set(path, newValue);
		modConfig.save();
	}
}
