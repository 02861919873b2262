/*
 * Gives each RespawnableComponent a bound player UUID, exposed through Playering. The UUID is
 * saved to and loaded from the component's NBT under "player" only while respawnable is true. On
 * the client tick, the entity emits particles once every 20 ticks, and only the bound player sees
 * them while holding an etheric gem.
 */
package brisavo.respawnable.mixin;

import brisavo.respawnable.duck.Playering;

import java.util.UUID;

import moriyashiine.respawnablepets.common.component.entity.RespawnableComponent;
import moriyashiine.respawnablepets.common.registry.ModItems;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_6025;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RespawnableComponent.class)
public abstract class RespawnableComponentMixin implements Playering {
    @Shadow(remap = false) @Final private class_1308 obj;
    @Shadow(remap = false) private boolean respawnable;
    /**
     * Null means unbound; EthericGemItemMixin sets it when enabling and clears it when disabling.
     */
    @Unique private UUID player = null;

    @Inject(method = "readFromNbt", at = @At("TAIL"))
    private void read(class_2487 tag, CallbackInfo callbackInfo) {
        // Runs after the original read has set respawnable; if that is false or the key is absent,
        // the field keeps its previous value.
        if (respawnable && tag.method_10545("player")) player = tag.method_25926("player");
    }

    @Inject(method = "writeToNbt", at = @At("TAIL"))
    private void write(class_2487 tag, CallbackInfo callbackInfo) {
        if (respawnable && player != null) tag.method_25927("player", player);
        else tag.method_10551("player");
    }

    @Inject(method = "clientTick", at = @At("HEAD"), remap = false)
    private void display(CallbackInfo callbackInfo) {
        // field_6012 % 20 == 0 passes on counts 0, 20, 40 and so on; class_6025 entities are
        // skipped.
        if (respawnable && player != null && !(obj instanceof class_6025) && obj.field_6012 % 20 == 0) {
            if (class_310.method_1551().field_1719 instanceof class_1309 cam) {
                // Only the binding player holding an etheric gem sees the marker particles
                if ((cam.method_6047().method_31574(ModItems.ETHERIC_GEM) || cam.method_6079().method_31574(ModItems.ETHERIC_GEM)) && cam.method_5667().equals(player)) {
                    for (int i = 0; i < 16; i++) {
                        obj.method_37908().method_8406(class_2398.field_28479, obj.method_23322(1), obj.method_23319(), obj.method_23325(1), 0, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void setPlayer(UUID uuid) {
        this.player = uuid;
    }

    @Override
    public UUID getPlayer() {
        return this.player;
    }
}
