// Stand-in for Minecraft 1.7.10's LanguageManager.
package net.minecraft.client.resources;

public class LanguageManager {
    /** Whether the language reads right to left. */
    public boolean func_135044_b() {
        return false;
    }
}
