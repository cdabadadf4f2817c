// Stand-in for Forge's event bus (not its code): an event for one type, such as a registry's.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<?> genericType;

    public GenericEvent(Class<?> genericType) {
        this.genericType = genericType;
    }

    public Class<?> getGenericType() {
        return genericType;
    }
}
