// Stand-in for Forge's GuiScreenEvent; DrawScreenEvent.Pre is posted before a screen is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event {
    public final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    /**
     * Lacks the mouseX, mouseY and renderPartialTicks fields of Forge's event.
     */
    public static class DrawScreenEvent extends GuiScreenEvent {
        public DrawScreenEvent(GuiScreen gui) {
            super(gui);
        }

        public static class Pre extends DrawScreenEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }
    }
}
