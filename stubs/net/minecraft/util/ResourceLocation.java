// Stand-in for Minecraft 1.7.10's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    /** "domain:path"; the domain is minecraft when none is given. */
    public ResourceLocation(String location) {
        // Unlike Minecraft's, this keeps the domain's case, and ":x" gives an empty domain rather
        // than minecraft.
        int colon = location.indexOf(':');
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
