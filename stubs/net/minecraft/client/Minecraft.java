// Stand-in for Minecraft 1.7.10's client: only the members the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.Display;

public class Minecraft {
    private static Minecraft instance;
    // The first non-static List field: the resource packs.
    private final List<IResourcePack> defaultResourcePacks = new ArrayList<IResourcePack>();
    private final IResourceManager resourceManager = new IResourceManager() {};
    private final LanguageManager languageManager = new LanguageManager();
    private final SoundHandler soundHandler = new SoundHandler();
    public GameSettings field_71474_y = new GameSettings();
    public TextureManager field_71446_o = new TextureManager(resourceManager);
    public FontRenderer field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);
    public int field_71443_c;
    public int field_71440_d;

    /**
     * Takes only the window size, where the game's constructor also takes the session and folders
     * and builds these managers later at startup.
     */
    public Minecraft(int width, int height) {
        field_71443_c = width;
        field_71440_d = height;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /** Refreshes resources: the stand-in loads none from packs. */
    public void func_110436_a() {
    }

    public boolean func_152349_b() {
        return false;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public void func_147120_f() {
        Display.update();
    }

    public void func_71370_a(int width, int height) {
        field_71443_c = width;
        field_71440_d = height;
    }
}
