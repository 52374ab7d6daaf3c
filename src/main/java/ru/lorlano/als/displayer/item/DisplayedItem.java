/*
 * Base type for drawable elements. It holds an optional resource location, a render type tag and a
 * top-left position that subclasses may change, and each subclass implements draw().
 */
package ru.lorlano.als.displayer.item;

import net.minecraft.util.ResourceLocation;

public abstract class DisplayedItem {

    /**
     * May be null: BackgroundRect, Image and LoadingBar all pass null.
     */
    protected ResourceLocation resourceLocation;
    protected RenderType type;
    protected int x, y;

    public DisplayedItem(ResourceLocation resourceLocation, RenderType type, int x, int y) {
        this.resourceLocation = resourceLocation;
        this.type = type;
        this.x = x;
        this.y = y;
    }

    public ResourceLocation getResource() {
        return resourceLocation;
    }

    public int getPosX() {
        return x;
    }

    public int getPosY() {
        return y;
    }

    public RenderType getRenderType() {
        return type;
    }

    public abstract void draw();


    public enum RenderType {
        IMAGE, TEXT, LIST, GIF, LOADINGBAR, LOGO
    }
}
