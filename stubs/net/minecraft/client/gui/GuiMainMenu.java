// Stand-in for Minecraft 1.7.10's GuiMainMenu (a type only).
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
