// Stand-in for Respawnable Pets' items.
package moriyashiine.respawnablepets.common.registry;

import net.minecraft.class_1792;

public class ModItems {
    public static final class_1792 ETHERIC_GEM = new class_1792();
}
