// Stand-in for Minecraft 1.7.10's Tessellator: draws its quads in GL immediate mode.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public void func_78382_b() {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        GL11.glTexCoord2d(u, v);
        GL11.glVertex3d(x, y, z);
    }

    public void func_78377_a(double x, double y, double z) {
        GL11.glVertex3d(x, y, z);
    }

    /**
     * Minecraft's Tessellator draws its buffered vertices here, but this one only ends the
     * glBegin.
     */
    public void func_78381_a() {
        GL11.glEnd();
    }
}
