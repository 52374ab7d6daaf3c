// Stand-in for Minecraft 1.7.10's ScaledResolution with the automatic GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    /** The largest whole factor that keeps at least 320x240. */
    public ScaledResolution(Minecraft mc, int width, int height) {
        int scale = 1;
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        this.width = (int) Math.ceil((double) width / scale);
        this.height = (int) Math.ceil((double) height / scale);
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
