// Stand-in for Minecraft 1.7.10's FontRenderer: measures and wraps text with a fixed width per
// character; it draws no glyphs.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    private static final int CHAR_WIDTH = 6;
    public int field_78288_b = 9;

    public FontRenderer(GameSettings settings, ResourceLocation texture, TextureManager textureManager, boolean unicode) {
    }

    public void func_78264_a(boolean unicode) {
    }

    public void func_78275_b(boolean bidi) {
    }

    public void func_110549_a(IResourceManager resourceManager) {
    }

    /** Width in pixels; formatting codes (§ and the next character) take none. */
    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') i++;
            else width += CHAR_WIDTH;
        }
        return width;
    }

    /** The text wrapped at spaces into lines no wider than width (a longer word keeps a line). */
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        String line = "";
        for (String word : text.split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && func_78256_a(joined) > width) {
                lines.add(line);
                line = word;
            } else {
                line = joined;
            }
        }
        lines.add(line);
        return lines;
    }

    public void func_78276_b(String text, int x, int y, int color) {
    }
}
