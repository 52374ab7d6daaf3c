// Stand-in for Minecraft 1.7.10's TextureManager: it holds no textures, so a reload has nothing to do.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.IResourceManager;

public class TextureManager {
    public TextureManager(IResourceManager resourceManager) {
    }

    public void func_110549_a(IResourceManager resourceManager) {
    }
}
