// Stand-in for Minecraft 1.7.10's GuiScreen (a type only).
package net.minecraft.client.gui;

public class GuiScreen {
}
