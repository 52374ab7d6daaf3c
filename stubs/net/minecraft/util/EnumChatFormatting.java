// Stand-in for Minecraft 1.7.10's EnumChatFormatting.
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * Only three of Minecraft's codes.
     */
    GREEN('a'), BOLD('l'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
