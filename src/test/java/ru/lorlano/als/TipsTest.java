/*
 * Follows one tip with a sliderDelay of 4: it slides to its shown x, stays at least four seconds,
 * slides back out, ends hidden, and a new TextList takes slot 4.
 */
package ru.lorlano.als;

import static org.junit.Assert.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.Test;

import ru.lorlano.als.displayer.MinecraftDisplayer;
import ru.lorlano.als.displayer.item.DisplayedItem;
import ru.lorlano.als.displayer.item.TextList;

public class TipsTest {

    @Test
    public void tipSlidesInStaysSlidesOutAndIsReplaced() throws Exception {
        Probe.writeConfig("general.sliderDelay=4");
        Main.start();
        Main.post(Main.STAGES[0], 0);
        MinecraftDisplayer screen = Probe.displayer();
        // images is filled only after the screen opens, so the test waits before indexing it.
        Probe.await(() -> Probe.get(screen, "images") != null);
        TextList tip = (TextList) ((DisplayedItem[]) Probe.get(screen, "images"))[4];
        // 854x480 scales to 427 wide; the tip box is two thirds of that.
        int shown = 427 - 427 * 2 / 3;
        Probe.await(() -> tip.getPosX() == shown);
        Probe.await(() -> tip.getPosX() > shown);
        // startTime holds whole seconds, so the current time is divided down to seconds before
        // comparing.
        assertTrue("stays its time", System.currentTimeMillis() / 1000 >= (Long) Probe.get(tip, "startTime") + 4);
        Probe.await(() -> ((DisplayedItem[]) Probe.get(screen, "images"))[4] != tip);
        assertTrue(tip.isHide());
        assertTrue(((DisplayedItem[]) Probe.get(screen, "images"))[4] instanceof TextList);
    }
}
