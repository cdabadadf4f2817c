// Stand-in for Forge 1.12's init event (not its code), still named by the 1.12 proxies.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
