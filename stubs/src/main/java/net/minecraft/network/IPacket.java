// Stand-in for Minecraft 1.16 (not its code): a packet sent to the client.
package net.minecraft.network;

public interface IPacket<T> {
}
