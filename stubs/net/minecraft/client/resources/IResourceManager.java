// Stand-in for Minecraft 1.7.10's IResourceManager (a type only).
package net.minecraft.client.resources;

public interface IResourceManager {
}
