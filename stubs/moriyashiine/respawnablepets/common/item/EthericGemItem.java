// Stand-in for Respawnable Pets' Etheric Gem.
package moriyashiine.respawnablepets.common.item;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class EthericGemItem {
    /**
     * Marks nothing, unlike the mod's gem.
     */
    public static class_1269 useOnEntity(class_1657 player, class_1309 entity) { return class_1269.method_29236(player.method_37908().field_9236); }
}
