/*
 * Keeps one font renderer per font texture location in a static map, building and setting up a
 * renderer only the first time a location is requested so that later calls return that same
 * instance.
 */
package ru.lorlano.als.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class FontUtils {
	
	/**
	 * Keyed by ResourceLocation equality, so equal locations share one renderer; entries are never
	 * removed.
	 */
	private static Map<ResourceLocation, FontRenderer> fontRenderers = new HashMap<ResourceLocation, FontRenderer>();

	/**
	 * Получить шрифт.
	 * 
	 * @param fontTexture путь к текстуре шрифта
	 * @return FontRenderer
	 */
	public static FontRenderer fontRenderer(ResourceLocation fontTexture) {
		if(fontRenderers.containsKey(fontTexture)) {
			return fontRenderers.get(fontTexture);
		} else {
			Minecraft mc = Minecraft.func_71410_x();
			TextureManager textureManager = mc.field_71446_o;
			FontRenderer font = new FontRenderer(mc.field_71474_y, fontTexture, textureManager, false);
			font.func_110549_a(mc.func_110442_L());
			mc.func_110436_a();
			font.func_110549_a(mc.func_110442_L());
			// Stored only after the setup calls above, so a cached renderer has been through them.
			fontRenderers.put(fontTexture, font);
			return font;
		}
	}
}
