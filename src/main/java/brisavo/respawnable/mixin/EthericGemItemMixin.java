/*
 * Takes over etheric gem use on entities that are not class_6025, whose type is tagged
 * respawnablefriends:can_respawn, on the side where field_9236 is false. The first use turns
 * respawning on and binds it to the user's UUID. A later use by that user, or on an entity with no
 * bound player, turns it off and clears the binding, while other players get the not_owner
 * message. Untagged entities only receive that message, and the gem's own logic still runs.
 */
package brisavo.respawnable.mixin;

import brisavo.respawnable.duck.Playering;

import moriyashiine.respawnablepets.common.item.EthericGemItem;
import moriyashiine.respawnablepets.common.registry.ModEntityComponents;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6025;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EthericGemItem.class)
public abstract class EthericGemItemMixin {
    @Unique private static final class_6862<class_1299<?>> ALLOWED = class_6862.method_40092(class_7923.field_41177.method_30517(), new class_2960("respawnablefriends", "can_respawn"));

    @Inject(method = "useOnEntity", at = @At("HEAD"), cancellable = true)
    private static void friend(class_1657 player, class_1309 entity, CallbackInfoReturnable<class_1269> callbackInfo) {
        if (!player.method_37908().field_9236 && !(entity instanceof class_6025)) {
            if (entity.method_5864().method_20210(ALLOWED)) {
                var comp = ModEntityComponents.RESPAWNABLE.get(entity);
                // The cast holds because RespawnableComponentMixin makes the component implement
                // Playering.
                var mix = (Playering)comp;
                if (!comp.getRespawnable()) {
                    player.method_7353(class_2561.method_43469("respawnablepets.message.enable_respawn", entity.method_5476()), true);
                    mix.setPlayer(player.method_5667());
                    comp.setRespawnable(true);
                    comp.sync();
                } else if (mix.getPlayer() != null && !player.method_5667().equals(mix.getPlayer())) {
                    player.method_7353(class_2561.method_43469("respawnablepets.message.not_owner", entity.method_5476()), true);
                } else {
                    player.method_7353(class_2561.method_43469("respawnablepets.message.disable_respawn", entity.method_5476()), true);
                    comp.setRespawnable(false);
                    mix.setPlayer(null);
                    comp.sync();
                }
                // Setting a return value cancels the original useOnEntity, so tagged entities
                // never reach its own handling.
                callbackInfo.setReturnValue(class_1269.method_29236(false));
            } else {
                player.method_7353(class_2561.method_43469("respawnablepets.message.not_owner", entity.method_5476()), true);
            }
        }
    }
}
