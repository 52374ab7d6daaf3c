/*
 * Drives each lifecycle stage through every bus and checks that the screen opens on the first
 * post, the percent field rises strictly after each later post, ends at exactly 1, and the percent
 * text eventually shows 100%.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.eventbus.EventBus;

import net.minecraft.client.main.Main;

import org.junit.Test;

import ru.lorlano.als.displayer.MinecraftDisplayer;
import ru.lorlano.als.displayer.item.DisplayedItem;

public class ProgressTest {

    @Test
    public void lifecycleDrivesTheScreenToFull() throws Exception {
        Main.start();
        assertNull(Probe.displayer());
        Main.post(Main.STAGES[0], 0);
        MinecraftDisplayer screen = Probe.displayer();
        assertNotNull("opens at the construct stage", screen);
        float last = (Float) Probe.get(screen, "percent");
        assertTrue(last > 0);
        // Stage 0 was already posted through Main.post, so the loop starts at 1 and posts to each
        // bus on its own, expecting one rise per mod.
        for (int stage = 1; stage < Main.STAGES.length; stage++) {
            for (EventBus bus : Main.BUSES) {
                bus.post(Main.STAGES[stage]);
                float percent = (Float) Probe.get(screen, "percent");
                assertTrue(percent + " after " + last, percent > last);
                last = percent;
            }
        }
        // In doProgress the last mod at LOAD_COMPLETE gives (4 + 1) / 5 = 1, so a zero delta is
        // required.
        assertEquals(1f, last, 0f);
        // The percent text is the fourth item.
        Probe.await(() -> {
            // images may still be null before the screen builds its items, hence the null check
            // before indexing.
            DisplayedItem[] items = (DisplayedItem[]) Probe.get(screen, "images");
            return items != null && "100%".equals(Probe.get(items[3], "text"));
        });
    }
}
