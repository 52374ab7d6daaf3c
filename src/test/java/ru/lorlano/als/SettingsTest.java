/*
 * Checks that a hand-written als.cfg is read when the screen opens, with the repeated advList
 * lines becoming one list in order, and that the save after open writes missing defaults such as
 * the font beside the kept values.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.Test;

import ru.lorlano.als.displayer.MinecraftDisplayer;

public class SettingsTest {

    @Test
    public void usesTheEditedFileAndWritesTheDefaults() throws Exception {
        Probe.writeConfig("general.advList=First tip", "general.advList=Second tip", "general.sliderDelay=20", "general.sound=random.orb");
        Main.start();
        Main.post(Main.STAGES[0], 0);
        MinecraftDisplayer screen = Probe.displayer();
        assertArrayEquals(new String[]{"First tip", "Second tip"}, (String[]) Probe.get(screen, "list"));
        assertEquals(20, Probe.get(screen, "sliderDelay"));
        // sound is static on MinecraftDisplayer, so it is read through the class.
        assertEquals("random.orb", Probe.get(MinecraftDisplayer.class, "sound"));
        String saved = new String(Files.readAllBytes(Probe.CONFIG.toPath()), StandardCharsets.UTF_8);
        // The test never wrote the font key, so finding it shows the defaults were saved back.
        assertTrue(saved, saved.contains("general.font=minecraft:textures/font/ascii.png"));
        assertTrue(saved, saved.contains("general.advList=Second tip"));
    }
}
