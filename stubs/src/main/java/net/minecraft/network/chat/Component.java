// Stand-in for Minecraft's net.minecraft.network.chat.Component: literal or translatable text with its formats.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
    /** The literal text, or the translation key when translatable is set. */
    public final String text;
    public final boolean translatable;
    public final List<ChatFormatting> styles = new ArrayList<>();

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public Component m_130944_(ChatFormatting... formats) {
        styles.addAll(Arrays.asList(formats));
        return this;
    }

    public Component m_130940_(ChatFormatting format) {
        return m_130944_(format);
    }
}
