// Stand-in for Minecraft 1.7.10's PositionedSoundRecord.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {
    final ResourceLocation location;

    private PositionedSoundRecord(ResourceLocation location) {
        this.location = location;
    }

    /**
     * Keeps only the location, dropping volume, pitch.
     */
    public static PositionedSoundRecord func_147673_a(ResourceLocation location) {
        return new PositionedSoundRecord(location);
    }
}
