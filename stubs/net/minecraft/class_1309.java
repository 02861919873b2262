// Stand-in for Minecraft's LivingEntity, with Entity's members.
package net.minecraft;

import java.util.UUID;

public class class_1309 {
    final class_1299<?> type;
    final class_1937 world;
    final UUID uuid = UUID.randomUUID();
    public int field_6012;
    public class_1792 mainHand = new class_1792(), offHand = new class_1792();
    public class_1309(String id, class_1937 world) { type = new class_1299<>(new class_2960("minecraft", id)); this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5476() { return class_2561.method_43469(type.id().toString()); }
    public class_1792 method_6047() { return mainHand; }
    public class_1792 method_6079() { return offHand; }
    /**
     * These fixed zeros replace Minecraft's random particle points around the entity.
     */
    public double method_23322(double scale) { return 0; }
    public double method_23319() { return 0; }
    public double method_23325(double scale) { return 0; }
}
