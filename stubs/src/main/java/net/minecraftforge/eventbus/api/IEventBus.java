// Stand-in for Forge's event bus (not its code).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object: its @SubscribeEvent instance methods; a class: its @SubscribeEvent static methods. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls every listener whose event type the event is. */
    void post(Event event);
}
