/*
 * Checks that the configured finished sound plays exactly once: nothing while the sound system is
 * down, one play on the main menu's draws after loadSoundSystem, and no second play when the menu
 * opens again.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class FinishedSoundTest {

    @Test
    public void playsTheConfiguredSoundOnceWhenSoundIsLoaded() throws Exception {
        // The key carries the general. prefix that Forge's Configuration writes for the general
        // category.
        Probe.writeConfig("general.sound=random.orb");
        Main.start();
        for (Object stage : Main.STAGES) Main.post(stage, 0);
        GuiMainMenu menu = new GuiMainMenu();
        // printed captures System.out during the lambda, so an empty string means no "Playing
        // sound" line was printed.
        assertEquals("nothing before the sound system is up", "", Probe.printed(() -> {
            MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(menu));
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(menu));
        }));
        String played = Probe.printed(() -> {
            Main.loadSoundSystem();
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(menu));
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(menu));
            // The main menu opens again after each world: a second close does nothing.
            MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(menu));
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(menu));
        });
        // trim drops the line separator; a second play would add a second line and fail this
        // equality.
        assertEquals("Playing sound minecraft:random.orb", played.trim());
    }
}
