package ru.lorlano.als.displayer;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ModContainer;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import ru.lorlano.als.event.GuiEvent;

/**
 * Opens the loading screen at the first progress report, on the client only, and hands it every
 * report until close().
 */
public class ProgressDisplayer {

    public interface IDisplayer {
        void open(Configuration cfg);

        void displayProgress(String text, float percent);

        void close();
    }

    public static ModContainer modContainer;
    public static File coreModLocation;
    private static IDisplayer displayer;
    private static boolean started = false;

    public static void displayProgress(String text, float percent) {
        if (!started) {
            started = true;
            if (FMLCommonHandler.instance().getSide().isClient()) {
                Configuration cfg = new Configuration(new File("config", "als.cfg"));
                displayer = new MinecraftDisplayerWrapper();
                displayer.open(cfg);
                // Writes the defaults out for the user to edit.
                cfg.save();
            }
        }
        if (displayer != null) displayer.displayProgress(text, percent);
    }

    /**
     * Closes an open displayer once and arms the finished sound; later calls do nothing.
     */
    public static void close() {
        if (displayer == null) return;
        displayer.close();
        displayer = null;
        GuiEvent.isPlaySound = true;
    }
}
