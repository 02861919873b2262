/*
 * Wraps each UUID read inside respawnPets, so a pet tag lacking the requested key can fall back to
 * the "player" UUID that RespawnableComponentMixin writes into the respawnable component's data
 * under cardinal_components.
 */
package brisavo.respawnable.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.UUID;

import moriyashiine.respawnablepets.common.RespawnablePets;

import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(RespawnablePets.class)
public abstract class RespawnablePetsMixin {
    // Falls back to the player stored in the respawnable component when the tag has no such UUID
    @WrapOperation(method = "respawnPets", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2487;method_25926(Ljava/lang/String;)Ljava/util/UUID;"))
    private static UUID ownerOrPlayer(class_2487 nbt, String name, Operation<UUID> op) {
        if (!nbt.method_10545(name) && nbt.method_10545("cardinal_components")) {
            var cc = nbt.method_10562("cardinal_components");
            // Key of the respawnable component's entry, built from
            // RespawnablePets.id("respawnable").
            var comp = RespawnablePets.id("respawnable").toString();
            if (cc.method_10545(comp)) {
                var data = cc.method_10562(comp);
                if (data.method_10545("player")) {
                    return data.method_25926("player");
                }
            }
        }
        // Reached when the key exists or no stored player is found, so the original read runs
        // unchanged.
        return op.call(nbt, name);
    }
}
