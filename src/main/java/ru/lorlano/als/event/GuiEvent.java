/*
 * Forge handlers react to three kinds of screen: the main menu, GuiConnecting, or a screen whose
 * simple class name is GuiCustomMainMenu. Opening any of them closes ProgressDisplayer. While
 * isPlaySound is true, each pre-draw of such a screen reads the sound manager's private loaded
 * flag by reflection. Once that flag is true, the handler clears isPlaySound and plays the
 * finished sound, so it plays once each time isPlaySound is set.
 */
package ru.lorlano.als.event;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;

import ru.lorlano.als.displayer.MinecraftDisplayerWrapper;
import ru.lorlano.als.displayer.ProgressDisplayer;

public class GuiEvent {

    /**
     * Cleared only in guiDraw, just before the finished sound is played.
     */
    public static boolean isPlaySound = false;

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void guiOpen(GuiOpenEvent event) {
        if (isValid(event.gui)) {
            ProgressDisplayer.close();
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void guiDraw(GuiScreenEvent.DrawScreenEvent.Pre pre) {
        if (isPlaySound && isValid(pre.gui)) {
            // Each private-value lookup gives two field names so that one of them matches the
            // field present at runtime.
            SoundManager sound = ReflectionHelper.getPrivateValue(SoundHandler.class, Minecraft.func_71410_x().func_147118_V(), new String[]{"field_147694_f", "sndManager"});
            boolean hasSoundLoad = ReflectionHelper.getPrivateValue(SoundManager.class, sound, new String[]{"field_148617_f", "loaded"});
            if (hasSoundLoad) {
                // Cleared before playing so that later frames do not trigger the sound again.
                isPlaySound = false;
                FMLLog.fine("Play finished sound loading screen");
                MinecraftDisplayerWrapper.playFinishedSound();
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private boolean isValid(GuiScreen screen) {
        if (screen == null)
            return false;
        // The custom menu is matched by simple class name, ignoring case, with no compile-time
        // reference to its class.
        if (screen instanceof GuiConnecting || screen instanceof GuiMainMenu || screen.getClass().getSimpleName().equalsIgnoreCase("GuiCustomMainMenu"))
            return true;
        else {
            return false;
        }
    }

}
