// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }

    /** The literal text, or the translation key of a translatable component (nothing is translated here). */
    String getString();
}
