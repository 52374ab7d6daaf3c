/*
 * Draws a dark, semi-transparent rectangle from (x, y) to (x2, y2). TextList uses it as the
 * backdrop behind its lines.
 */
package ru.lorlano.als.displayer.item;

import ru.lorlano.als.util.RenderUtils;

public class BackgroundRect extends DisplayedItem {

    private int x2;
    private int y2;

    public BackgroundRect(RenderType type, int x, int y, int x2, int y2) {
        super(null, type, x, y);
        this.x2 = x2;
        this.y2 = y2;


    }

    @Override
    public void draw() {
        RenderUtils.drawGradientRect(x, y, x2, y2, 0xd0101010, 0xd0101010);
    }
}
