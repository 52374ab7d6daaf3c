package ru.lorlano.als.displayer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.lorlano.als.util.ALSTexture;
import ru.lorlano.als.util.RenderUtils;
import ru.lorlano.als.util.TextureRegistry;

/**
 * An animation whose frames are pictures under /assets/als/textures/spinner/, drawn like a static
 * Image.
 */
public class Gif extends DisplayedItem {

    private static final int FRAMES = 8;

    private int x2, y2;
    private int frame;
    private String[] paths = new String[FRAMES];

    public Gif(ResourceLocation resourceLocation, RenderType type, int x1, int y1, int x2, int y2) {
        super(resourceLocation, type, x1, y1);
        this.x2 = x2;
        this.y2 = y2;
        for (int i = 0; i < FRAMES; i++) {
            paths[i] = "/assets/als/textures/spinner/" + i + ".png";
            TextureRegistry.registerTexture(paths[i], new ALSTexture(paths[i]));
        }
    }

    /**
     * Moves to the next frame, after the last back to the first.
     */
    public void increaseFrame() {
        frame = (frame + 1) % FRAMES;
    }

    @Override
    public void draw() {
        ALSTexture texture = (ALSTexture) TextureRegistry.getTexture(paths[frame]);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.func_110552_b());
        RenderUtils.drawRect(x, y, x2, y2);
    }
}
