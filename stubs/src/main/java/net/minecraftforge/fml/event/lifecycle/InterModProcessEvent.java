// Stand-in for Forge (not its code): a mod lifecycle event on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModProcessEvent extends Event {
}
