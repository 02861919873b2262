// Stand-in for Minecraft's EntityType.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;

public record class_1299<T>(class_2960 id) {
    /**
     * Nested '#' tag entries never match, unlike Minecraft.
     */
    public boolean method_20210(class_6862<class_1299<?>> tag) { for (var value : new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/data/" + tag.id().method_12836() + "/tags/entity_types/" + tag.id().method_12832() + ".json"))).getAsJsonObject().getAsJsonArray("values")) if (value.getAsString().equals(id.toString())) return true; return false; }
}
