package ru.lorlano.als;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import ru.lorlano.als.displayer.MinecraftDisplayer;
import ru.lorlano.als.displayer.ProgressDisplayer;

/**
 * Reads the loading screen's private state for the tests.
 */
public class Probe {

    public static final File CONFIG = new File("config", "als.cfg");

    /** A declared field of the object, or a static one of the class given as owner. */
    public static Field field(Object owner, String name) throws Exception {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public static Object get(Object owner, String name) throws Exception {
        return field(owner, name).get(owner);
    }

    /** The open screen's MinecraftDisplayer, or null when none is open. */
    public static MinecraftDisplayer displayer() throws Exception {
        Object wrapper = get(ProgressDisplayer.class, "displayer");
        return wrapper == null ? null : (MinecraftDisplayer) get(wrapper, "displayer");
    }

    public static boolean rendererRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("Loading Screen Renderer")) return true;
        }
        return false;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** What the action prints, such as the sound the stand-in plays. */
    public static String printed(Runnable action) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    public static void writeConfig(String... lines) throws Exception {
        CONFIG.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }
}
