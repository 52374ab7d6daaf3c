// Stand-in for Minecraft 1.7.10's TextureUtil.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureUtil {
    /** Uploads the picture into the texture id. */
    public static void func_110989_a(int id, BufferedImage image, boolean blur, boolean clamp) {
        int width = image.getWidth();
        int height = image.getHeight();
        IntBuffer pixels = BufferUtils.createIntBuffer(width * height);
        // This fills one buffer with the whole image, while Minecraft reuses a fixed shared buffer
        // and uploads in strips.
        pixels.put(image.getRGB(0, 0, width, height, null, 0, width)).flip();
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        int wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
    }
}
