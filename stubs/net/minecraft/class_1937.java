// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public int particles;
    public class_1937(boolean client) { field_9236 = client; }
    /**
     * Only counts; nothing is drawn.
     */
    public void method_8406(class_2398 type, double x, double y, double z, double dx, double dy, double dz) { particles++; }
}
