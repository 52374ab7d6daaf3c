package ru.lorlano.als.util;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.renderer.texture.AbstractTexture;

/**
 * Регистратор текстур.
 */
public class TextureRegistry {

	/**
	 * Static map shared by all callers, keyed by path.
	 */
	private static Map<String, AbstractTexture> textures = Maps.newHashMap();

	/**
	 * Зарегистрирована ли текстура по заданному пути?
	 * 
	 * @param path путь
	 * @return да или нет
	 */
	public static boolean isContains(String path) {
		return textures.containsKey(path);
	}

	/**
	 * Зарегистрировать текстуру.
	 * 
	 * @param path путь
	 * @param texture текстура
	 */
	public static void registerTexture(String path, AbstractTexture texture) {
		// The first registration for a path wins. A later texture for it is neither loaded nor
		// stored.
		if (isContains(path)) {
			return;
		}
		try {
			// Loading happens once, here. A failed load is only printed, and the texture is stored
			// anyway.
			texture.func_110551_a(null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		textures.put(path, texture);
	}

	/**
	 * Получить текстуру по пути.
	 * 
	 * @param path путь
	 * @return текстура
	 */
	public static AbstractTexture getTexture(String path) {
		return textures.get(path);
	}
}
