// Stand-in for Minecraft 1.7.10's SoundEventAccessorComposite (a type only).
package net.minecraft.client.audio;

public class SoundEventAccessorComposite {
}
