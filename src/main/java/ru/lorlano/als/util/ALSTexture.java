/*
 * Reads an image from the classpath at the path given to the constructor and uploads it with blur
 * and clamp set, ignoring the resource manager it is passed.
 */
package ru.lorlano.als.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;

/**
 * Текстура, загружаемая из ресурсов classpath по заданному пути.
 */
public class ALSTexture extends AbstractTexture {

	private String path;

	public ALSTexture(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	@Override
	public void func_110551_a(IResourceManager resourceManager) throws IOException {
		func_147631_c();
		InputStream inputstream = null;
		try {
			// A path starting with "/" is resolved from the classpath root; otherwise it is
			// resolved relative to this class's package.
			inputstream = this.getClass().getResourceAsStream(path);
			BufferedImage bufferedimage = ImageIO.read(inputstream);
			boolean blur = true;
			boolean clamp = true;
			TextureUtil.func_110989_a(func_110552_b(), bufferedimage, blur, clamp);
		} finally {
			// getResourceAsStream returns null when no resource matches the path, so close is
			// guarded.
			if (inputstream != null) {
				inputstream.close();
			}
		}
	}
}
