// Stand-in for Minecraft 1.7.10's GuiConnecting (a type only).
package net.minecraft.client.multiplayer;

import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen {
}
