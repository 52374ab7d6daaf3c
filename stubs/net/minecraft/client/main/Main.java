// Stand-in for the game's start (Minecraft 1.7.10 with Forge), and the example: it creates the
// window and the mod list, posts the lifecycle and opens the main menu. Run it in a game folder.
package net.minecraft.client.main;

import com.google.common.eventbus.EventBus;

import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import ru.lorlano.als.AwesomeLoadingScreen;

public class Main {
    /** The lifecycle, in the order FML posts it on a client. */
    public static final Object[] STAGES = {new FMLConstructionEvent(), new FMLPreInitializationEvent(),
            new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLLoadCompleteEvent()};
    /** Each mod's own bus, in loading order. */
    public static final List<EventBus> BUSES = new ArrayList<EventBus>();

    public static void main(String[] args) throws Exception {
        start();
        for (Object stage : STAGES) post(stage, 250);
        GuiMainMenu menu = new GuiMainMenu();
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(menu));
        loadSoundSystem();
        for (int i = 0; i < 3; i++) {
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(menu));
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            Display.update();
            Thread.sleep(100);
        }
        Display.destroy();
    }

    /** Creates the window, the game and the mod list: this mod between two others. */
    public static void start() throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.setResizable(true);
        Display.setTitle("Minecraft 1.7.10");
        Display.create();
        new Minecraft(854, 480);
        File source = new File(AwesomeLoadingScreen.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        addMod("examplemod", "Example Mod", null, new Object());
        addMod("als", "Awesome Loading Screen", source, new AwesomeLoadingScreen());
        addMod("othermod", "Other Mod", null, new Object());
    }

    private static void addMod(String modId, String name, File source, Object mod) {
        EventBus bus = new EventBus(modId);
        Loader.instance().getActiveModList().add(new FMLModContainer(modId, name, source, mod, bus));
        BUSES.add(bus);
    }

    /** Posts a stage on each mod's bus in list order, pausing as a real mod takes time. */
    public static void post(Object stage, long pause) throws InterruptedException {
        for (EventBus bus : BUSES) {
            bus.post(stage);
            Thread.sleep(pause);
        }
    }

    public static void loadSoundSystem() {
        SoundHandler handler = Minecraft.func_71410_x().func_147118_V();
        ReflectionHelper.<SoundManager, SoundHandler>getPrivateValue(SoundHandler.class, handler, "sndManager").loadSoundSystem();
    }
}
