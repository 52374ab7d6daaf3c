// Stand-in for Minecraft 1.7.10's OpenGlHelper.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL14;

public class OpenGlHelper {
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
        // Unlike Minecraft's, this never falls back to glBlendFunc.
        GL14.glBlendFuncSeparate(srcColor, dstColor, srcAlpha, dstAlpha);
    }
}
