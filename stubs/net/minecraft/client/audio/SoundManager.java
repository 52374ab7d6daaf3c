// Stand-in for Minecraft 1.7.10's SoundManager.
package net.minecraft.client.audio;

public class SoundManager {
    private boolean loaded;

    /** The host calls this once its sound system is up. */
    public void loadSoundSystem() {
        loaded = true;
    }
}
