// Stand-in for Minecraft's Item, and a stack of it.
package net.minecraft;

public class class_1792 {
    public boolean method_31574(class_1792 item) { return this == item; }
}
