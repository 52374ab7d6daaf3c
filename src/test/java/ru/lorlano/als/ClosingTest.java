/*
 * Checks that the loading screen's renderer thread survives a GuiOpenEvent for an ordinary screen
 * but stops after the main menu opens, and that the menu leaves the LWJGL display current on the
 * test thread.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class ClosingTest {

    @Test
    public void mainMenuHandsTheWindowBack() throws Exception {
        Main.start();
        for (Object stage : Main.STAGES) Main.post(stage, 0);
        assertTrue(Probe.rendererRunning());

        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiScreen()));
        assertTrue("another screen leaves it open", Probe.rendererRunning());
        // Display.isCurrent is per thread: false here means the GL context is not current on the
        // test thread while the renderer runs.
        assertFalse(Display.isCurrent());

        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiMainMenu()));
        assertTrue(Display.isCurrent());
        // The renderer may stop after the event returns, so the test polls for up to 30 seconds.
        Probe.await(() -> !Probe.rendererRunning());
    }
}
