// Stand-in for Minecraft 1.7.10's IResourcePack (a type only).
package net.minecraft.client.resources;

public interface IResourcePack {
}
