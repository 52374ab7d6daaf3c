/*
 * Draws a string in the resource's font and color at (x, y). CENTERED and PERCENT use
 * drawCenteredString at scale 1 and ignore the stored scale, which only STANDART uses. setPercent
 * replaces the text with a rounded percentage.
 */
package ru.lorlano.als.displayer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.util.Color;

import ru.lorlano.als.util.RenderUtils;

public class Text extends DisplayedItem {


    private String text;
    private TextType textType;
    private Color color;
    private float scale;

    public Text(ResourceLocation resourceLocation, RenderType renderType,
                TextType textType, String text, Color color, float scale, int x, int y) {
        super(resourceLocation, renderType, x, y);
        this.text = text;
        this.textType = textType;
        this.color = color;
        this.scale = scale;

    }

    public TextType getTextType() {
        return textType;
    }

    /**
     * Устанавливет текст.
     *
     * @param value
     */
    public void setText(String value) {
        this.text = value;
    }

    public void setPercent(double percent) {
        // Math.round is applied to percent times 100: for example 0.456 gives 46, so the text
        // becomes "46%".
        setText(Math.round(percent * 100D) + "%");
    }

    @Override
    public void draw() {
        switch (textType) {
            case CENTERED:
                RenderUtils.drawCenteredString(resourceLocation, text, x, y, color, 1);
                break;
            case PERCENT:
                RenderUtils.drawCenteredString(resourceLocation, text, x, y, color, 1);
                break;
            case STANDART:
                // Only this case passes the scale given to the constructor.
                RenderUtils.drawScaledString(resourceLocation, text, x, y, color, scale);
                break;
        }
    }

    public static enum TextType {
        STANDART, CENTERED, PERCENT
    }

}
