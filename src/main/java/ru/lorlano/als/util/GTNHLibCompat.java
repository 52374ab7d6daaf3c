package ru.lorlano.als.util;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import ru.lorlano.als.displayer.MinecraftDisplayer;

/**
 * Optional integration with GT New Horizons Library.
 * <p>
 * Forces GTNHLib's {@code TessellatorManager} class to be initialised on the calling thread.
 */
public final class GTNHLibCompat {

    /**
     * The class is referenced by name only, so this class loads without GTNHLib present.
     */
    private static final String TESSELLATOR_MANAGER =
        "com.gtnewhorizon.gtnhlib.client.renderer.TessellatorManager";

    private GTNHLibCompat() {}

    /**
     * If GT New Horizons Library is present, initialises its {@code TessellatorManager}
     * on the current thread. No-op if GTNHLib is absent.
     */
    public static void claimMainThread() {
        // Other failures are logged and swallowed, so callers carry on without the integration. A
        // class already initialised elsewhere is not initialised again, yet the log still names
        // the current thread.
        try {
            // Loading with initialize=true runs the class's static initialiser on the calling thread.
            Class.forName(TESSELLATOR_MANAGER, true, GTNHLibCompat.class.getClassLoader());
            LogManager.getLogger(MinecraftDisplayer.class).log(Level.INFO,
                "GTNHLib found: TessellatorManager initialised on thread '"
                    + Thread.currentThread().getName() + "'");
        } catch (ClassNotFoundException ignored) {
            // GTNHLib not installed -- nothing to do.
        } catch (Throwable t) {
            LogManager.getLogger(MinecraftDisplayer.class).log(Level.WARN,
                "GTNHLib found, but TessellatorManager failed to initialise", t);
        }
    }
}
