// Stand-in for Respawnable Pets' main class.
package moriyashiine.respawnablepets.common;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class RespawnablePets {
    public static final List<class_2487> STORED_PETS = new ArrayList<>();
    public static class_2960 id(String value) { return new class_2960("respawnablepets", value); }
    public static void respawnPets(class_1309 living) { for (var pets = STORED_PETS.iterator(); pets.hasNext(); ) if (living.method_5667().equals(pets.next().method_25926("Owner"))) pets.remove(); }
}
