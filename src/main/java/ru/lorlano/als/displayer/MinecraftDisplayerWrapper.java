/*
 * Gives ProgressDisplayer the IDisplayer it opens on the client, passing open, progress and close
 * unchanged to the single MinecraftDisplayer it creates, and exposes that class's static
 * finished-sound call.
 */
package ru.lorlano.als.displayer;

import net.minecraftforge.common.config.Configuration;

/**
 * The client's displayer: hands each call to a MinecraftDisplayer.
 */
public class MinecraftDisplayerWrapper implements ProgressDisplayer.IDisplayer {
    /**
     * Tests read this field by the name "displayer" through reflection, so renaming it breaks
     * Probe.displayer.
     */
    private final MinecraftDisplayer displayer = new MinecraftDisplayer();

    public static void playFinishedSound() {
        MinecraftDisplayer.playFinishedSound();
    }

    @Override
    public void open(Configuration cfg) {
        displayer.open(cfg);
    }

    @Override
    public void displayProgress(String text, float percent) {
        displayer.displayProgress(text, percent);
    }

    @Override
    public void close() {
        displayer.close();
    }
}
