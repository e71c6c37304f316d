// Stand-in for Minecraft 26.1: en_us, read from each namespace's assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) {
            instance = new Language();
            // Only namespaces that have items at the first call are read, and the table is never
            // reloaded; Minecraft reloads it with resources.
            BuiltInRegistries.ITEM.keySet().stream().map(Identifier::namespace).distinct().map(ns -> Language.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json")).filter(Objects::nonNull)
                    .forEach(json -> JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString())));
        }
        return instance;
    }

    public boolean has(String key) { return table.containsKey(key); }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
