/*
 * Hooks every mod's loading lifecycle at construction time so a loading screen can report
 * progress. For each FMLModContainer it reads the private "eventBus" field by reflection and
 * registers a ModLoadingEvents listener bound to that container. The container whose id is "als"
 * is also stored in ProgressDisplayer together with its source location, and its listener reports
 * the CONSTRUCT stage once every bus has been handled. Pre-init registers GuiEvent on both the
 * Forge and FML buses, and on a dedicated server the displayer is closed just before the server
 * starts.
 */
package ru.lorlano.als;

import com.google.common.eventbus.EventBus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerAboutToStartEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

import net.minecraftforge.common.MinecraftForge;

import ru.lorlano.als.displayer.ProgressDisplayer;
import ru.lorlano.als.event.GuiEvent;
import ru.lorlano.als.event.ModLoadingEvents;

@Mod(modid = "als", acceptableRemoteVersions = "*")
public class AwesomeLoadingScreen {

    @Mod.EventHandler
    public void construct(FMLConstructionEvent event) {
        ModLoadingEvents thisListener = null;
        for (ModContainer mod : Loader.instance().getActiveModList()) {
            if (!(mod instanceof FMLModContainer)) continue;
            EventBus bus = null;
            try {
                // The field is looked up again for every mod; if reflection fails, the throwable
                // is printed and the null bus makes the next check skip that mod.
                Field f = FMLModContainer.class.getDeclaredField("eventBus");
                f.setAccessible(true);
                bus = (EventBus) f.get(mod);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            if (bus == null) continue;

            if (mod.getModId().equals("als")) {
                ProgressDisplayer.modContainer = mod;
                ProgressDisplayer.coreModLocation = mod.getSource();
                thisListener = new ModLoadingEvents(mod);
                bus.register(thisListener);
            } else {
                bus.register(new ModLoadingEvents(mod));
            }
        }
        // Runs after the loop and only if the "als" container was found with a readable bus.
        if (thisListener != null) ModLoadingEvents.doProgress(ModLoadingEvents.State.CONSTRUCT, thisListener);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        registerEvents(new GuiEvent());
    }

    /**
     * The SideOnly annotation keeps this handler only in dedicated-server builds.
     */
    @Mod.EventHandler
    @SideOnly(Side.SERVER)
    public void serverAboutToStart(FMLServerAboutToStartEvent event) {
        ProgressDisplayer.close();
    }

    /**
     * Each object is registered on both buses, so its handlers can receive Forge events and FML
     * events.
     */
    private void registerEvents(Object... objects) {
        for (Object o : objects) {
            MinecraftForge.EVENT_BUS.register(o);
            FMLCommonHandler.instance().bus().register(o);
        }
    }
}
