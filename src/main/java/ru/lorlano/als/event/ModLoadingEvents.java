package ru.lorlano.als.event;

import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.List;

import ru.lorlano.als.displayer.ProgressDisplayer;

/**
 * Reports one mod's lifecycle events, received on that mod's own bus, to the loading screen.
 */
public class ModLoadingEvents {

    public enum State {
        CONSTRUCT, PREINIT, INIT, POSTINIT, LOAD_COMPLETE
    }

    private final ModContainer mod;

    public ModLoadingEvents(ModContainer mod) {
        this.mod = mod;
    }

    @Subscribe
    public void preInit(FMLPreInitializationEvent event) {
        doProgress(State.PREINIT, this);
    }

    @Subscribe
    public void init(FMLInitializationEvent event) {
        doProgress(State.INIT, this);
    }

    @Subscribe
    public void postInit(FMLPostInitializationEvent event) {
        doProgress(State.POSTINIT, this);
    }

    @Subscribe
    public void loadComplete(FMLLoadCompleteEvent event) {
        doProgress(State.LOAD_COMPLETE, this);
    }

    /**
     * Each stage is an equal share of the bar and each mod an equal share of its stage, so the last
     * mod's load complete gives 1.
     */
    public static void doProgress(State state, ModLoadingEvents listener) {
        List<ModContainer> mods = Loader.instance().getActiveModList();
        float stage = (mods.indexOf(listener.mod) + 1) / (float) mods.size();
        float percent = (state.ordinal() + stage) / State.values().length;
        ProgressDisplayer.displayProgress(state.name().toLowerCase() + ": " + listener.mod.getName(), percent);
    }
}
