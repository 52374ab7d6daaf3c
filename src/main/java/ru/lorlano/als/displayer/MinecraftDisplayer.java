/*
 * Draws a loading screen on its own thread while the game keeps loading. open() reads the
 * settings, adds the mod's own resource pack and gives the calling thread a SharedDrawable after
 * releasing Display's context. It then starts LoadingScreenRenderer, which takes Display's context
 * and redraws every item at about 30 frames a second using the text and percent last passed to
 * displayProgress(). close() clears isActive and waits on the latch, which the renderer counts
 * down after releasing Display's context. Only then does close() take the context back and restore
 * GL state, so close() must follow open(), because nothing else counts the latch down.
 */
package ru.lorlano.als.displayer;

import cpw.mods.fml.client.FMLFileResourcePack;
import cpw.mods.fml.client.FMLFolderResourcePack;

import java.awt.SplashScreen;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.Drawable;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.SharedDrawable;
import org.lwjgl.util.Color;

import ru.lorlano.als.displayer.item.DisplayedItem;
import ru.lorlano.als.displayer.item.Gif;
import ru.lorlano.als.displayer.item.Image;
import ru.lorlano.als.displayer.item.LoadingBar;
import ru.lorlano.als.displayer.item.Logo;
import ru.lorlano.als.displayer.item.Text;
import ru.lorlano.als.displayer.item.TextList;
import ru.lorlano.als.util.GTNHLibCompat;
import ru.lorlano.als.util.OperationController;

public class MinecraftDisplayer implements ProgressDisplayer.IDisplayer {
    /**
     * Static, set by open(); playFinishedSound() reads it.
     */
    private static String sound;
    private static String defaultSound = "random.levelup";

    /**
     * Looks up the configured sound first and retries with defaultSound if that lookup returns
     * null. If both lookups fail, it logs an error and plays nothing.
     */
    public static void playFinishedSound() {
        SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
        ResourceLocation location;
        SoundEventAccessorComposite snd = soundHandler.func_147680_a(location = new ResourceLocation(sound));
        if (snd == null) {
            LogManager.getLogger(MinecraftDisplayer.class).log(Level.ERROR, "The sound given (" + sound + ") did not give a valid sound!");
            location = new ResourceLocation(defaultSound);
            snd = soundHandler.func_147680_a(location);
        }
        if (snd == null) {
            LogManager.getLogger(MinecraftDisplayer.class).log(Level.ERROR, "Default sound did not give a valid sound!");
            return;
        }
        PositionedSoundRecord record = PositionedSoundRecord.func_147673_a(location);
        soundHandler.func_147682_a(record);
    }

    /**
     * Count of one, released only by the renderer thread after it stops drawing and gives up
     * Display's context.
     */
    private CountDownLatch latch = new CountDownLatch(1);
    private Drawable drawable;
    private ResourceLocation fontTexture;
    private ResourceLocation defaultFontTexture = new ResourceLocation("textures/font/ascii.png");
    private String[] list;
    private int listItem;
    private DisplayedItem[] images;
    private TextureManager textureManager = null;
    private FontRenderer fontRenderer = null;
    private ScaledResolution resolution = null;
    private Minecraft mc = null;
    private IResourcePack myPack;
    /**
     * Set true by the renderer's constructor before the thread starts, and set false by close() to
     * end the draw loop.
     */
    private boolean isActive = false;
    private String text;
    /**
     * Written by the loading thread in displayProgress() and read by the renderer each frame; used
     * as a fraction, e.g. 0.5 for half done.
     */
    private float percent;
    private int sliderDelay;

    @SuppressWarnings("unchecked")
    private List<IResourcePack> getResourcePackList() {
        for (Field f : mc.getClass().getDeclaredFields()) {
            if (f.getType().equals(List.class) && !Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    return (List<IResourcePack>) f.get(mc);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void open(Configuration cfg) {
        mc = Minecraft.func_71410_x();

        // Clamped by the config to 4–32, with a default of 12; passed to every TextList.
        sliderDelay = cfg.getInt("sliderDelay", "general", 12, 4, 32, "Set slider delay");
        String comment = "What sound to play when loading is complete. Default is the level up sound ("+defaultSound+")";
        sound = cfg.getString("sound", "general", defaultSound, comment);
        comment = "What font texture to use? Special Cases:\n - If you use the Russian mod \"Client Fixer\" then change this to \"textures/font/ascii_fat.png\"\n";
        cfg.getInt("listDelay", "general", 8, 4, 32, "Idi nahui");
        String fontPath = cfg.getString("font", "general", defaultFontTexture.toString(), comment);
        fontTexture = new ResourceLocation(fontPath);
        String[] example = {"kek", "kuk"};
        // Each entry is one line shown by the sliding TextList; defaults to two sample strings.
        list = cfg.getStringList("advList", "general", example, "Set your tutorials");

        // A source that is a directory gets a folder pack; a jar or other file gets a file pack.
        myPack = !ProgressDisplayer.coreModLocation.isDirectory() ? new FMLFileResourcePack(ProgressDisplayer.modContainer) : new FMLFolderResourcePack(ProgressDisplayer.modContainer);
        // Picks an index in [0, list.length); Random.nextInt throws for an empty list.
        listItem = new Random().nextInt(list.length);
        getResourcePackList().add(myPack);
        mc.func_110436_a();
        try {
            // This thread keeps working on the shared context drawable, while Display's own
            // context is released so the renderer thread can take it in changeScreen().
            drawable = new SharedDrawable(Display.getDrawable());
            Display.getDrawable().releaseContext(); // Allow it to be transferred over
            // From here this thread works on the shared drawable, while Display's context is left
            // free for the renderer.
            drawable.makeCurrent();
        } catch (LWJGLException e) {
            e.printStackTrace();
        }

        GTNHLibCompat.claimMainThread();
        Thread renderer = new Thread(new LoadingScreenRenderer(this), "Loading Screen Renderer");
        renderer.start();

        SplashScreen splashScreen = SplashScreen.getSplashScreen();
        // Closes the Java AWT splash window, if one was shown.
        if (splashScreen != null) splashScreen.close();
    }

    @Override
    public void displayProgress(String text, float percent) {
        this.text = text;
        this.percent = percent;
    }

    /**
     * Makes Display's context current on the calling thread, releasing drawable first. It runs on
     * the renderer at start and on this thread in close().
     */
    private synchronized void changeScreen() {
        try {
            // Switches only when Display is not already current on the calling thread. Being
            // synchronized, the renderer's switch and close()'s switch cannot interleave.
            if (!Display.isCurrent()) {
                drawable.releaseContext();
                Display.getDrawable().makeCurrent();
            }
        } catch (LWJGLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the items from the current scaled size, in draw order. For example, at width 427 the
     * logo starts at x = 427/2 − 130 = 83, the bar sits 5 units above the bottom, and the percent
     * text sits 12 units above it.
     */
    private void loadDisplayedItems() {
        String back = "/assets/als/textures/back.png";
        String logo = "/assets/als/textures/logo.png";

        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        Color white = new Color(255, 255, 255, 255);
        Color green = new Color(132, 255, 104, 255);

        // Array order is paint order, so the full-screen background must stay first or it would
        // cover the rest.
        images = new DisplayedItem[]{
                new Image(back, DisplayedItem.RenderType.IMAGE, Image.ImageType.STATIC, 0, 0, width, height),
                new Logo(logo, width / 2 - 130, -20, 240, 130, Logo.Animation.FLOAT, 4, 3, 0),
                new LoadingBar(DisplayedItem.RenderType.LOADINGBAR, green, 0, height - 5, width, 5),
                new Text(fontTexture, DisplayedItem.RenderType.TEXT, Text.TextType.PERCENT, "", white, 1f, width / 2, height - 12),
                new TextList(fontTexture, DisplayedItem.RenderType.LIST, width, height - 60, width * 2 / 3, list[listItem], white, sliderDelay),
                new Gif(null, DisplayedItem.RenderType.GIF, width / 2 - 12, height - 44, width / 2 + 12, height - 20)
        };
    }

    /**
     * Updates each item from the progress before drawing it, dispatching on its render type. A
     * DYNAMIC image at percent 0.5 and width 400 gets a dynamic width of 200.
     */
    public void drawImageRender(DisplayedItem render, String text, double percent) {
        switch (render.getRenderType()) {
            case IMAGE: {
                Image imageRender = (Image) render;
                if (imageRender.getImageType() == Image.ImageType.DYNAMIC) {
                    imageRender.setDynamicWidth((int) (percent * resolution.func_78326_a()), (float) percent);
                }
                render.draw();
                break;
            }
            case TEXT: {
                Text textRender = (Text) render;
                if (textRender.getTextType() == Text.TextType.PERCENT) {
                    textRender.setPercent(percent);
                }
                textRender.draw();
                break;
            }
            // These items keep their own animation state and are drawn as they are.
            case LIST:
            case LOGO:
                render.draw();
                break;
            case LOADINGBAR: {
                LoadingBar loader = (LoadingBar) render;
                loader.setProgress(percent);
                loader.draw();
                break;
            }
            case GIF: {
                Gif gif = (Gif) render;
                // Advances one frame per draw, so the animation speed follows the renderer's frame
                // rate.
                gif.increaseFrame();
                gif.draw();
                break;
            }
        }
    }

    /**
     * On the first call it creates a new TextureManager and FontRenderer and installs them on
     * Minecraft's fields. Every frame it then sets an orthographic projection the size of the
     * scaled resolution, clears the screen to white and enables alpha blending.
     */
    private void preDisplayScreen() {
        // textureManager is null only before the first frame, so this one-time setup runs once.
        if (textureManager == null) {
            //noinspection ConstantConditions
            textureManager = mc.field_71446_o = new TextureManager(mc.func_110442_L());
            mc.func_110436_a();

            textureManager.func_110549_a(mc.func_110442_L());
            mc.field_71466_p = new FontRenderer(mc.field_71474_y, new ResourceLocation("textures/font/ascii.png"), textureManager, false);

            // The font's extra settings are applied only when this options field is set.
            if (mc.field_71474_y.field_74363_ab != null) {
                mc.field_71466_p.func_78264_a(mc.func_152349_b());
                LanguageManager lm = mc.func_135016_M();
                mc.field_71466_p.func_78275_b(lm.func_135044_b());
            }

            mc.field_71466_p.func_110549_a(mc.func_110442_L());
        }

        if (fontRenderer != mc.field_71466_p) {
            fontRenderer = mc.field_71466_p;
        }
        resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();

        // With top at 0, y grows downward, matching the item coordinates. The −2000 translation
        // below places z = 0 between the near plane at 1000 and the far plane at 3000.
        GL11.glOrtho(0.0D, resolution.func_78326_a(), resolution.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glClearColor(1, 1, 1, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL11.GL_ALPHA_TEST);
        // A threshold of 0 drops only fully transparent pixels while the screen is showing.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.0F);

        GL11.glColor4f(1, 1, 1, 1);
    }

    private void postDisplayScreen() {
        // Called once per frame, after every item is drawn.
        mc.func_147120_f();
    }

    @Override
    public void close() {
        getResourcePackList().remove(myPack);
        isActive = false;
        try {
            // If interrupted, the wait ends and close() goes on to take the context anyway.
            latch.await();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        changeScreen();
        initGL();
    }

    /**
     * Syncs Minecraft's size fields with the real Display size and turns depth testing back on. It
     * also raises the alpha threshold to 0.1 for normal rendering.
     */
    private void initGL() {
        mc.field_71443_c = Display.getWidth();
        mc.field_71440_d = Display.getHeight();
        mc.func_71370_a(mc.field_71443_c, mc.field_71440_d);
        GL11.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
    }

    private static class LoadingScreenRenderer implements Runnable {
        private MinecraftDisplayer parent;
        /**
         * Target frame rate handed to OperationController, which works out how long each frame
         * sleeps.
         */
        private final int FPS = 30;

        public LoadingScreenRenderer(MinecraftDisplayer parent) {
            this.parent = parent;
            // Set on the opening thread, before start(), so the loop's first check already sees
            // true.
            parent.isActive = true;
        }

        @Override
        public void run() {
            OperationController controller = new OperationController(FPS);
            // Takes Display's context from the shared drawable before the first frame.
            parent.changeScreen();
            while (parent.isActive) {
                controller.updateLastTickTime();
                if (parent.drawable == null) {
                    long sleepTime = controller.calculateSleepTime();
                    try {
                        sleep(controller, sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    long sleepTime = controller.calculateSleepTime();
                    draw();
                    sleep(controller, sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Display's context is released before the latch is counted down, so close() can
                // safely make it current once await() returns.
                Display.getDrawable().releaseContext();
            } catch (LWJGLException e) {
                e.printStackTrace();
            }
            parent.latch.countDown();
        }

        private void draw() {
            // Recomputed each frame from Minecraft's width and height fields, so later layout uses
            // the current size.
            parent.resolution = new ScaledResolution(parent.mc, parent.mc.field_71443_c, parent.mc.field_71440_d);
            parent.preDisplayScreen();
            // Items are rebuilt on the first frame and after a window resize, so their positions
            // follow the new size.
            if (Display.wasResized() || parent.images == null) parent.loadDisplayedItems();
            for (DisplayedItem image : parent.images) {
                parent.drawImageRender(image, parent.text, parent.percent);
            }
            // A TextList that reports hidden is replaced by a new one showing a randomly chosen
            // entry, which may be the same one again.
            for (int i = 0; i < parent.images.length; i++) {
                DisplayedItem item = parent.images[i];
                if (item instanceof TextList) {
                    TextList list = (TextList) item;
                    if (list.isHide()) {
                        parent.listItem = new Random().nextInt(parent.list.length);
                        Color white = new Color(255, 255, 255, 255);
                        parent.images[i] = new TextList(parent.fontTexture, DisplayedItem.RenderType.LIST, parent.resolution.func_78326_a(), parent.resolution.func_78328_b() - 60,
                                parent.resolution.func_78326_a() * 2 / 3, parent.list[parent.listItem], white, parent.sliderDelay);
                    }
                }
            }
            parent.postDisplayScreen();
        }

        private void sleep(OperationController controller, long sleepTime) throws InterruptedException {
            // A negative time means the frame ran over its budget, so there is no sleep.
            if (sleepTime >= 0) {
                Thread.sleep(sleepTime);
            }
        }
    }
}
