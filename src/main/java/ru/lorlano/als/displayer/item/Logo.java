package ru.lorlano.als.displayer.item;

import org.lwjgl.opengl.GL11;

import ru.lorlano.als.util.ALSTexture;
import ru.lorlano.als.util.RenderUtils;
import ru.lorlano.als.util.TextureRegistry;

/**
 * A textured logo quad drawn at a fixed position, optionally offset, rotated
 * or scaled by a time-based animation.
 */
public class Logo extends DisplayedItem {

    /** Animation applied to a {@link Logo}, evaluated each frame from wall-clock time. */
    public enum Animation {
        NONE,        // static, no motion
        FLOAT,       // gentle vertical hover
        SWAY,        // slow rotation oscillation
        FLOAT_SWAY,  // hover + sway
        DIAGONAL,    // drift along a diagonal line
        FIGURE8,     // Lissajous figure-eight motion
        PULSE;       // gentle scale in/out pulse

        /**
         * Matching ignores case and surrounding spaces. Any unrecognised name falls back to FLOAT
         * rather than failing; s must not be null, because trim() is called on it.
         */
        public static Animation parse(String s) {
            for (Animation a : values()) {
                if (a.name().equalsIgnoreCase(s.trim())) return a;
            }
            return FLOAT;
        }

        /**
         * Names come back lower-case and in declaration order, e.g. "float_sway"; parse() accepts
         * them back.
         */
        public static String[] names() {
            Animation[] all = values();
            String[] out = new String[all.length];
            for (int i = 0; i < all.length; i++) out[i] = all[i].name().toLowerCase();
            return out;
        }
    }

    /** Nano-time origin: all animations start from the moment this class was initialised. */
    private static final long START = System.nanoTime();

    private final String path;
    private final float cx, cy;          // base centre
    private final float w, h;            // quad size
    private final Animation animation;
    private final float amplitude;       // px (float/float_sway/diagonal/figure8)
    private final float period;          // seconds per full cycle
    private final float angle;           // sway angle in degrees, or pulse strength in percent

    /**
     * @param path       texture path
     * @param x,y,w,h    top-left position and pixel size of the quad
     * @param animation  the motion style
     * @param amplitude  motion amplitude in pixels (FLOAT / FLOAT_SWAY / DIAGONAL / FIGURE8)
     * @param period     seconds per full animation cycle (raised to at least 0.1)
     * @param angle      sway angle in degrees (SWAY / FLOAT_SWAY) or scale change in percent (PULSE)
     */
    public Logo(String path, float x, float y, float w, float h,
                Animation animation, float amplitude, float period, float angle) {
        // The superclass only gets a rounded top-left and no resource. draw() works from the float
        // centre and the texture registered under path.
        super(null, RenderType.LOGO, Math.round(x), Math.round(y));
        this.path = path;
        this.cx = x + w / 2f;
        this.cy = y + h / 2f;
        this.w = w;
        this.h = h;
        this.animation = animation;
        this.amplitude = amplitude;
        // A period of 0 would make the phase infinite and every offset NaN. For example, 0 becomes
        // 0.1, or ten cycles per second.
        this.period = Math.max(0.1f, period);
        this.angle = angle;
        // The texture is registered here so draw() can look it up by path every frame.
        TextureRegistry.registerTexture(path, new ALSTexture(path));
    }

    @Override
    public void draw() {
        // Seconds since class load, shared by all logos, so logos with equal periods move in step.
        // For period 4 at t = 1, ph = π/2.
        double t = (System.nanoTime() - START) / 1e9;
        double ph = 2 * Math.PI * t / period;

        float dx = 0f, dy = 0f, rot = 0f, scale = 1f;
        switch (animation) {
            case FLOAT:      // hover up/down
                // Negative because screen y grows downward, so a positive amplitude moves up
                // first.
                dy = (float) (-amplitude * Math.sin(ph));
                break;
            case SWAY:       // rotate back and forth
                rot = (float) (angle * Math.sin(ph));
                break;
            case FLOAT_SWAY: // hover + sway
                dy = (float) (-amplitude * Math.sin(ph));
                // Cosine puts the sway a quarter cycle ahead of the hover, so the tilt peaks as
                // the hover crosses its midpoint.
                rot = (float) (angle * Math.cos(ph));
                break;
            case DIAGONAL:   // drift along a diagonal line
                dx = (float) (amplitude * Math.sin(ph));
                // With the same phase on both axes the path is a straight line. Amplitude 10 moves
                // ±10 px across and ±6 px down.
                dy = (float) (amplitude * 0.6 * Math.sin(ph));
                break;
            case FIGURE8:    // Lissajous figure-eight motion
                dx = (float) (amplitude * Math.sin(ph));
                // Doubling the frequency on y gives two vertical swings per horizontal one, which
                // traces the figure eight.
                dy = (float) (amplitude * 0.5 * Math.sin(2 * ph));
                break;
            case PULSE:      // gentle scale in/out pulse
                // Angle 10 scales between 0.9 and 1.1.
                scale = (float) (1.0 + (angle / 100.0) * Math.sin(ph));
                break;
            case NONE:
            default:
                break;
        }

        ALSTexture texture = (ALSTexture) TextureRegistry.getTexture(path);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.func_110552_b());

        GL11.glPushMatrix();
        // Translating to the centre first makes rotation and scale pivot about the logo's middle.
        // The quad is then drawn centred on the origin.
        GL11.glTranslatef(cx + dx, cy + dy, 0f);
        if (rot != 0f) GL11.glRotatef(rot, 0f, 0f, 1f);
        if (scale != 1f) GL11.glScalef(scale, scale, 1f);
        RenderUtils.drawRect(-w / 2f, -h / 2f, w / 2f, h / 2f);
        GL11.glPopMatrix();
    }
}
