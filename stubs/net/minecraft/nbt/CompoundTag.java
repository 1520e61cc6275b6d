// Stand-in for Minecraft's CompoundTag: named values, nested tags among them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public CompoundTag() {
    }

    public Tag m_128365_(String key, Tag tag) {
        values.put(key, tag);
        // Minecraft's put returns the value this key held before, or null; this stub returns the
        // new tag.
        return tag;
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void putInt(String key, int value) { values.put(key, value); }

    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    public void putByte(String key, byte value) { values.put(key, value); }

    public byte getByte(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }

    public ListTag getList(String key) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }

    @Override
    public String toString() { return values.toString(); }
}
