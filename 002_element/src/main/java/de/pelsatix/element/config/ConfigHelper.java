package de.pelsatix.element.config;

import java.util.List;

import net.minecraftforge.fml.config.ModConfig;

public class ConfigHelper
{

    /**
     * Copies the CLIENT holder values into the static fields that Events reads on every loot table
     * load.
     */
    public static void bakeClient(ModConfig config)
    {
        ElementaryModConfig.dungeonloot = (Boolean) ConfigHolder.CLIENT.dungeonloot.get();
        ElementaryModConfig.magicalpower = (Boolean) ConfigHolder.CLIENT.magicalpower.get();
        ElementaryModConfig.StaffCooldown = (Boolean) ConfigHolder.CLIENT.StaffCooldown.get();
        // Raw List casts, so element types are not checked here.
        ElementaryModConfig.ModSupport = (List) ConfigHolder.CLIENT.modsupport.get();
        ElementaryModConfig.ChestBlacklist = (List) ConfigHolder.CLIENT.chestblacklist.get();
    }

    /**
     * Server values go to separate server* fields, which Events never reads.
     */
    public static void bakeServer(ModConfig config)
    {
        ElementaryModConfig.serverDungeonloot = (Boolean) ConfigHolder.SERVER.serverDungeonloot.get();
        ElementaryModConfig.servermagicalpower = (Boolean) ConfigHolder.SERVER.serverMagicalPower.get();
        ElementaryModConfig.serverStaffCooldown = (Boolean) ConfigHolder.SERVER.serverStaffCooldown.get();
        ElementaryModConfig.serverModSupport = (List) ConfigHolder.SERVER.serverModsupport.get();
        ElementaryModConfig.serverChestBlacklist = (List) ConfigHolder.SERVER.serverChestblacklist.get();
    }
}
