// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stores any Java object, unlike NBT's typed elements.
 */
public class class_2487 extends HashMap<String, Object> {
    public boolean method_10545(String key) { return containsKey(key); }
    public UUID method_25926(String key) { return (UUID) get(key); }
    public void method_25927(String key, UUID uuid) { put(key, uuid); }
    public void method_10551(String key) { remove(key); }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 compound ? compound : new class_2487(); }
}
