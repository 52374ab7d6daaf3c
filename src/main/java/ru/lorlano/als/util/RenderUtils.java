package ru.lorlano.als.util;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Color;

/**
 * Утилиты для рисования.
 */
public class RenderUtils {

	/**
	 * Нарисовать текстурированный прямоугольник.
	 * 
	 * @param x1 горизонтальная координата начала
	 * @param y1 вертикальная координата начала
	 * @param x2 горизонтальная координата конца
	 * @param y2 вертикальная координата конца
	 * @param width ширина
	 * @param height высота
	 */
	public static void drawRectWithUV(float x1, float y1, float x2, float y2, float width, float height) {
		// width and height are the U and V reached at x2 and y2. Vertices run x1,y2 → x2,y2 →
		// x2,y1 → x1,y1, and V grows from 0 at y1 to height at y2.
		Tessellator tessellator = new Tessellator();
		tessellator.func_78382_b();
		tessellator.func_78374_a(x1, y2, 0.0D, 0.0D, height);
		tessellator.func_78374_a(x2, y2, 0.0D, width, height);
		tessellator.func_78374_a(x2, y1, 0.0D, width, 0.0D);
		tessellator.func_78374_a(x1, y1, 0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
	}

	/**
	 * Нарисовать прямоугольник.
	 * 
	 * @param x1 горизонтальная координата начала
	 * @param y1 вертикальная координата начала
	 * @param x2 горизонтальная координата конца
	 * @param y2 вертикальная координата конца
	 */
	public static void drawRect(float x1, float y1, float x2, float y2) {
		// UV from 0,0 to 1,1 maps the whole bound texture once.
		drawRectWithUV(x1, y1, x2, y2, 1, 1);
	}

	/**
	 * Рисует текст, выравненый по центру.
	 * 
	 * @param fontTexture путь к текстуре шрифта (если шрифт стандартный, то
	 *            свой)
	 * @param text надпись
	 * @param x координата центра по горизонтали
	 * @param y координата центра по вертикали
	 * @param c цвет шрифта
	 * @param scale масштаб
	 */
	public static void drawCenteredString(ResourceLocation fontTexture, String text, int x, int y, Color c, float scale) {
		// Width and height are both measured with the requested font.
		FontRenderer font = FontUtils.fontRenderer(fontTexture);
		int width = (int) (font.func_78256_a(text) * scale);
		int fontHeight = (int) (font.field_78288_b * scale);
		// Halved offsets: text 100 px wide centred at x = 200 starts at x = 150.
		drawScaledString(fontTexture, text, x - width / 2, y - fontHeight / 2, c, scale);
	}

	/**
	 * Рисует текст.
	 * 
	 * @param fontTexture путь к текстуре шрифта (если шрифт стандартный, то
	 *            свой)
	 * @param text надпись
	 * @param x координата начала по горизонтали (левый верхний угол)
	 * @param y координата начала по вертикали (левый верхний угол)
	 * @param c цвет шрифта
	 */
	public static void drawString(ResourceLocation fontTexture, String text, int x, int y, Color c) {
		drawScaledString(fontTexture, text, x, y, c, 1F);
	}

	/**
	 * Рисует текст.
	 * 
	 * @param fontTexture путь к текстуре шрифта (если шрифт стандартный, то
	 *            свой)
	 * @param text надпись
	 * @param x координата начала по горизонтали (левый верхний угол)
	 * @param y координата начала по вертикали (левый верхний угол)
	 * @param c цвет шрифта
	 * @param scale масштаб
	 */
	public static void drawScaledString(ResourceLocation fontTexture, String text, int x, int y, Color c, float scale) {
		// Packs ARGB. Red 255 and alpha 255 give 0xFFFF0000. The fields do not overlap, so adding
		// equals OR-ing.
		int r = c.getRed() << 16;
		int g = c.getGreen() << 8;
		int b = c.getBlue();
		int a = c.getAlpha() << 24;
		int color = r + g + b + a;
		FontRenderer font = FontUtils.fontRenderer(fontTexture);
		// The push/pop pair keeps the translate and scale local. Text drawn at 0,0 lands at x,y,
		// scaled about that corner.
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		GL11.glScalef(scale, scale, 1F);
		GL11.glColor4f(r, g, b, a);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		// The alpha test drops only fully transparent pixels.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.0F);
		GL11.glEnable(GL11.GL_BLEND);
		font.func_78276_b(text, 0, 0, color);
		GL11.glTranslatef(-x, -y, 0F);
		// Alpha test and blending are left off afterwards, whatever they were before.
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	/**
	 * Отрисовка прямоугольника с градиентом.
	 * 
	 * @param x1 горизонтальная координата начала
	 * @param y1 вертикальная координата начала
	 * @param x2 горизонтальная координата конца
	 * @param y2 вертикальная координата конца
	 * @param startColor цвет начала
	 * @param endColor цвет конца
	 */
	public static void drawGradientRect(int x1, int y1, int x2, int y2, int startColor, int endColor) {
		// Unpacks ARGB into 0..1. 0x80FF0000 gives alpha 128/255 ≈ 0.502 and red 1.0.
		float startAlpha = (startColor >> 24 & 255) / 255.0F;
		float startRed = (startColor >> 16 & 255) / 255.0F;
		float startGreen = (startColor >> 8 & 255) / 255.0F;
		float startBlue = (startColor & 255) / 255.0F;
		float endAlpha = (endColor >> 24 & 255) / 255.0F;
		float endRed = (endColor >> 16 & 255) / 255.0F;
		float endGreen = (endColor >> 8 & 255) / 255.0F;
		float endBlue = (endColor & 255) / 255.0F;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		// ONE, ZERO for alpha keeps the source alpha.
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		// Smooth shading interpolates between the per-vertex colours.
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator tessellator = new Tessellator();
		tessellator.func_78382_b();
		// Both y1 vertices take the start colour and both y2 vertices the end colour, giving a
		// vertical gradient.
		tessellator.func_78369_a(startRed, startGreen, startBlue, startAlpha);
		tessellator.func_78377_a(x2, y1, 1.0D);
		tessellator.func_78377_a(x1, y1, 1.0D);
		tessellator.func_78369_a(endRed, endGreen, endBlue, endAlpha);
		tessellator.func_78377_a(x1, y2, 1.0D);
		tessellator.func_78377_a(x2, y2, 1.0D);
		tessellator.func_78381_a();
		// Afterwards flat shading, texturing and the alpha test are on and blending is off,
		// regardless of the earlier state.
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Отрисовка прямоугольника одним цветом.
	 * 
	 * @param x1 горизонтальная координата начала
	 * @param y1 вертикальная координата начала
	 * @param x2 горизонтальная координата конца
	 * @param y2 вертикальная координата конца
	 * @param color цвет
	 */
	public static void drawColorRect(int x1, int y1, int x2, int y2, Color color) {
		float r = color.getRed() / 255.0F;
		float g = color.getGreen() / 255.0F;
		float b = color.getBlue() / 255.0F;
		float a = color.getAlpha() / 255.0F;

		// Texturing off so the quad shows only the vertex colour.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);

		Tessellator tessellator = new Tessellator();
		tessellator.func_78382_b();
		tessellator.func_78369_a(r, g, b, a);
		tessellator.func_78377_a(x1, y2, 0.0D);
		tessellator.func_78377_a(x2, y2, 0.0D);
		tessellator.func_78377_a(x2, y1, 0.0D);
		tessellator.func_78377_a(x1, y1, 0.0D);
		tessellator.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
