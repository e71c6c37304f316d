// Stand-in for Minecraft 26.1: a text, resolved through the Language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();
    static Component translatable(String key) { return () -> Language.getInstance().getOrDefault(key); }
}
