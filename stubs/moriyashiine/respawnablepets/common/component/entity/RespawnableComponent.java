// Stand-in for Respawnable Pets' respawnable component.
package moriyashiine.respawnablepets.common.component.entity;

import net.minecraft.class_1308;
import net.minecraft.class_2487;

public class RespawnableComponent {
    private final class_1308 obj;
    private boolean respawnable;
    public RespawnableComponent(class_1308 obj) { this.obj = obj; }
    public void readFromNbt(class_2487 tag) { respawnable = Boolean.TRUE.equals(tag.get("Respawnable")); }
    public void writeToNbt(class_2487 tag) { tag.put("Respawnable", respawnable); }
    public boolean getRespawnable() { return respawnable; }
    public void setRespawnable(boolean respawnable) { this.respawnable = respawnable; }
    /**
     * Empty here; in the mod it sends the component to clients.
     */
    public void sync() {}
    public void clientTick() {}
}
