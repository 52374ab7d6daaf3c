/*
 * Unit checks of single rules: the frame timer's sleep, rounding of the percent text against
 * truncation of the bar, first-wins texture registration, animation name parsing, the spinner's
 * frame wrap, and the fallback when the configured sound is unknown.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;

import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import ru.lorlano.als.displayer.MinecraftDisplayer;
import ru.lorlano.als.displayer.item.DisplayedItem.RenderType;
import ru.lorlano.als.displayer.item.Gif;
import ru.lorlano.als.displayer.item.LoadingBar;
import ru.lorlano.als.displayer.item.Logo;
import ru.lorlano.als.displayer.item.Text;
import ru.lorlano.als.util.OperationController;
import ru.lorlano.als.util.TextureRegistry;

public class RulesTest {

    @Test
    public void sleepTimeIsWhatIsLeftOfTheFrameBudget() {
        final long[] now = {1000};
        // getCurrentTime reads a mutable array so the test moves the clock by hand.
        OperationController controller = new OperationController(20) {
            @Override
            public long getCurrentTime() {
                return now[0];
            }
        };
        controller.updateLastTickTime();
        now[0] += 30;
        // The asserts fit a 50 ms budget, 1000 / 20: 50 − 30 = 20, and the second call measures 70
        // ms from the same tick, so 50 − 70 = −20.
        assertEquals(20, controller.calculateSleepTime());
        now[0] += 40;
        assertEquals("overrun", -20, controller.calculateSleepTime());
    }

    @Test
    public void percentTextRoundsAndBarTruncates() throws Exception {
        Text text = new Text(null, RenderType.TEXT, Text.TextType.PERCENT, "", null, 1f, 0, 0);
        // 0.256 is 25.6 and becomes 26%, while 0.254 becomes 25%, so the text rounds to nearest.
        text.setPercent(0.256);
        assertEquals("26%", Probe.get(text, "text"));
        text.setPercent(0.254);
        assertEquals("25%", Probe.get(text, "text"));
        LoadingBar bar = new LoadingBar(RenderType.LOADINGBAR, null, 0, 0, 200, 5);
        // 0.999 × 200 = 199.8 and progress holds 199, so the bar truncates rather than rounds.
        bar.setProgress(0.999);
        assertEquals(199, Probe.get(bar, "progress"));
    }

    @Test
    public void textureRegistryKeepsTheFirstTextureForAPath() {
        final int[] loads = {0};
        // Counted counts each call to func_110551_a, so the test sees whether a registration
        // loaded its texture.
        class Counted extends AbstractTexture {
            @Override
            public void func_110551_a(IResourceManager resourceManager) {
                loads[0]++;
            }
        }
        AbstractTexture first = new Counted();
        TextureRegistry.registerTexture("/first.png", first);
        TextureRegistry.registerTexture("/first.png", new Counted());
        assertSame(first, TextureRegistry.getTexture("/first.png"));
        assertEquals("the second is not loaded", 1, loads[0]);
    }

    @Test
    public void animationParseIgnoresCaseAndSpacesAndFallsBackToFloat() {
        assertEquals(Logo.Animation.FLOAT_SWAY, Logo.Animation.parse(" Float_Sway "));
        // A name with no matching constant gives FLOAT instead of an exception.
        assertEquals(Logo.Animation.FLOAT, Logo.Animation.parse("spin"));
    }

    @Test
    public void spinnerWrapsToItsFirstFrame() throws Exception {
        // Display.create gives the test thread a GL context, so draw can bind and glGetInteger can
        // read the binding.
        Display.create();
        try {
            Gif spinner = new Gif(null, RenderType.GIF, 0, 0, 24, 24);
            spinner.draw();
            int first = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
            int frames = 0;
            // Counts draws until the first frame's texture is bound again; Gif's 8 frames wrap
            // after 8 steps, and the cap of 100 ends a loop that never wraps.
            do {
                spinner.increaseFrame();
                spinner.draw();
                frames++;
            } while (GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D) != first && frames < 100);
            // frames > 1 rules out a spinner that binds the same texture every frame.
            assertTrue(frames + " frames", frames > 1 && frames < 100);
        } finally {
            Display.destroy();
        }
    }

    @Test
    public void soundTheGameLacksFallsBackToLevelUp() throws Exception {
        // Constructing Minecraft sets the static instance that func_71410_x returns.
        new Minecraft(854, 480);
        // sound is a private static field, so the class is the owner and set takes a null target.
        Probe.field(MinecraftDisplayer.class, "sound").set(null, "no.such.sound");
        String played = Probe.printed(MinecraftDisplayer::playFinishedSound);
        // The log may come first: the error names the sound it could not find.
        assertTrue(played, played.endsWith("Playing sound minecraft:random.levelup" + System.lineSeparator()));
    }
}
