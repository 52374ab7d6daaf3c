/*
 * Draws a word-wrapped message on a dark background that moves sideways. While fewer than time
 * seconds have passed since construction, it steps 4 pixels toward sr.func_78326_a() - width.
 * After that it steps back toward sr.func_78326_a(), where isHide reports true. The bottom edge
 * sits at y, and the block grows upward with the number of lines.
 */
package ru.lorlano.als.displayer.item;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.util.Color;

import ru.lorlano.als.util.FontUtils;
import ru.lorlano.als.util.RenderUtils;

public class TextList extends DisplayedItem {

    private ScaledResolution sr;
    private int width;
    private Color color;
    private String text;
    private int time;
    private long startTime;
    /**
     * Horizontal inset on both sides, so wrapping uses width minus 50.
     */
    private final int padding = 25;

    public TextList(ResourceLocation resourceLocation, RenderType type, int x, int y, int width, String text, Color color, int time) {
        super(resourceLocation, type, x, y);
        Minecraft mc = Minecraft.func_71410_x();
        // sr is captured only here, so both movement limits come from the size at construction.
        this.sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        this.width = width;
        this.text = text;
        this.color = color;
        this.time = time;
        // Whole seconds; draw compares this plus time, also in seconds, with the current second.
        startTime = System.currentTimeMillis() / 1000;
    }

    private void hideStep() {
        if (x < sr.func_78326_a())
            x += 4;
    }

    private void showStep() {
        if (x > sr.func_78326_a() - width)
            x -= 4;
    }

    public boolean isHide() {
        return x == sr.func_78326_a();
    }

    @Override
    public void draw() {
        FontRenderer font = FontUtils.fontRenderer(resourceLocation);
        List<String> list = font.func_78271_c(text, width - (padding * 2));
        int size = list.size();
        // Each line takes font.field_78288_b + 2 pixels, plus a 10-pixel margin. With 3 lines and
        // a value of 9, startPosY = y - 10 - 33.
        int startPosY = y - 10 - (size * (font.field_78288_b + 2));
        BackgroundRect back = new BackgroundRect(RenderType.IMAGE, x, startPosY, x + width, y);
        back.draw();
        for (int i = 0; i < size; i++) {
            String line;
            int posX = x + padding;
            int posY = startPosY + 5 + (i * (font.field_78288_b + 2));
            // The first word of the first line is highlighted
            if (i == 0 && list.get(i).indexOf(" ") >= 0) {
                line = "" + EnumChatFormatting.GREEN + EnumChatFormatting.BOLD + list.get(i).substring(0, list.get(i).indexOf(" ")) + EnumChatFormatting.RESET + list.get(i).substring(list.get(i).indexOf(" "));

            } else
                line = list.get(i);
            // This check runs inside the loop, so x moves 4 pixels per wrapped line on each draw:
            // 3 lines move it 12 pixels per draw.
            if (startTime + time > System.currentTimeMillis() / 1000)
                showStep();
            else {

                hideStep();
            }

            RenderUtils.drawScaledString(resourceLocation, line, posX, posY, color, 1F);
        }
    }

}
