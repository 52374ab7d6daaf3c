/*
 * Draws a textured rectangle from (x, y) to (x2, y2). The texture is created and put in
 * TextureRegistry under its path at construction, then looked up by that path on every draw.
 * STATIC images go through drawRect. DYNAMIC ones go through drawRectWithUV, and setDynamicWidth
 * can change their right edge and horizontal texture coordinate.
 */
package ru.lorlano.als.displayer.item;

import org.lwjgl.opengl.GL11;

import ru.lorlano.als.util.ALSTexture;
import ru.lorlano.als.util.RenderUtils;
import ru.lorlano.als.util.TextureRegistry;

public class Image extends DisplayedItem {

    private int x2, y2;
    private ImageType imageType;
    private float u, v;
    private String path;

    public Image(String path, RenderType renderType, ImageType imageType, int x1, int y1, int x2, int y2) {
        super(null, renderType, x1, y1);
        this.path = path;
        // Until setDynamicWidth is called, a DYNAMIC image passes u = v = 1.0.
        u = 1.0F;
        v = 1.0F;
        this.x2 = x2;
        this.y2 = y2;
        this.imageType = imageType;
        ALSTexture texture = new ALSTexture(path);
        // draw casts the registry entry for path back to ALSTexture, so this registration must
        // come first.
        TextureRegistry.registerTexture(path, texture);

    }

    /**
     * Метод нужен для того чтобы изменить размер изображения и его UV координаты
     *
     * @param x2
     * @param percent
     */
    public void setDynamicWidth(int x2, float percent) {
        this.x2 = x2;
        // percent is stored as u directly, so 0.5 passes u = 0.5 to drawRectWithUV; v stays 1.0.
        u = percent;
    }

    public ImageType getImageType() {
        return imageType;
    }


    @Override
    public void draw() {
        ALSTexture texture = (ALSTexture) TextureRegistry.getTexture(path);
        int textureID = texture.func_110552_b();
        // The texture is bound first so that the rectangle drawn next uses it.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
        switch (imageType) {
            case DYNAMIC:
                //Рендерим с помощью наших методов (изображение изменить размер)
                RenderUtils.drawRectWithUV(x, y, x2, y2, u, v);
                break;
            case STATIC:
                //Рендерим с помощью стандартных, обычные изображения
                RenderUtils.drawRect(x, y, x2, y2);
                break;
        }
    }

    public static enum ImageType {
        STATIC, DYNAMIC
    }


}
