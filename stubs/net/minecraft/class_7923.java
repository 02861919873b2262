// Stand-in for Minecraft's Registries.
package net.minecraft;

public record class_7923(class_2960 method_30517) {
    public static final class_7923 field_41177 = new class_7923(new class_2960("minecraft", "entity_type"));
}
