// Stand-in for Respawnable Pets' component registry.
package moriyashiine.respawnablepets.common.registry;

import java.util.Map;
import java.util.WeakHashMap;
import moriyashiine.respawnablepets.common.component.entity.RespawnableComponent;
import net.minecraft.class_1308;

public class ModEntityComponents {
    public static final ModEntityComponents RESPAWNABLE = new ModEntityComponents();
    private final Map<Object, RespawnableComponent> components = new WeakHashMap<>();
    public RespawnableComponent get(Object mob) { return components.computeIfAbsent(mob, key -> new RespawnableComponent((class_1308) key)); }
}
