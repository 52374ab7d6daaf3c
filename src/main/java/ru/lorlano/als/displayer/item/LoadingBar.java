/*
 * Draws a solid colored bar that grows right from x by the amount set through setProgress, with
 * the full width at percent 1.0.
 */
package ru.lorlano.als.displayer.item;

import org.lwjgl.util.Color;

import ru.lorlano.als.util.RenderUtils;

public class LoadingBar extends DisplayedItem {

    private Color color;

    private int height, width, progress;

    public LoadingBar(RenderType type, Color color, int x, int y, int width, int height) {
        super(null, type, x, y);
        this.color = color;
        this.width = width;
        this.height = height;


    }

    public void setProgress(double percent) {
        // Fraction times width, truncated: 0.5 with width 200 gives 100 pixels.
        this.progress = (int) (percent * width);

    }

    @Override
    public void draw() {
        RenderUtils.drawColorRect(x, y, x + progress, y + height, color);
    }
}
