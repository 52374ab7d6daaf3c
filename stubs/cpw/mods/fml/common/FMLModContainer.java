// Stand-in for FML's FMLModContainer: delivers the lifecycle events posted on its bus to the mod
// object's @Mod.EventHandler methods.
package cpw.mods.fml.common;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.lang.reflect.Method;

public class FMLModContainer implements ModContainer {
    private final String modId;
    private final String name;
    private final File source;
    private final Object mod;
    private final EventBus eventBus;

    public FMLModContainer(String modId, String name, File source, Object mod, EventBus eventBus) {
        this.modId = modId;
        this.name = name;
        this.source = source;
        this.mod = mod;
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    /**
     * Takes any posted object, where FML's handler accepts only FMLEvent.
     */
    @Subscribe
    public void handleModStateEvent(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            SideOnly side = m.getAnnotation(SideOnly.class);
            if (side != null && side.value() != FMLCommonHandler.instance().getSide()) continue;
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
        }
    }

    @Override
    public String getModId() {
        return modId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public File getSource() {
        return source;
    }
}
