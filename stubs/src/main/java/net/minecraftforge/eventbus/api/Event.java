// Stand-in for Forge's event bus (not its code): the base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
}
