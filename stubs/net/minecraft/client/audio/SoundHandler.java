// Stand-in for Minecraft 1.7.10's SoundHandler: knows a few of the game's sounds and prints the
// one it plays.
package net.minecraft.client.audio;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {
    private static final List<String> SOUNDS = Arrays.asList("minecraft:random.levelup", "minecraft:random.orb", "minecraft:random.click", "minecraft:note.harp");
    private final SoundManager sndManager = new SoundManager();

    /** The sound of that name, or null when the game has no such sound. */
    public SoundEventAccessorComposite func_147680_a(ResourceLocation location) {
        return SOUNDS.contains(location.toString()) ? new SoundEventAccessorComposite() : null;
    }

    public void func_147682_a(PositionedSoundRecord sound) {
        System.out.println("Playing sound " + sound.location);
    }
}
