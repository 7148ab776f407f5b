/*
 * Entry view over one pair of an ArrayMap, addressed by the key's even slot in map.entries. getKey
 * and getValue read the array on each call and setValue writes into it, so changes show through in
 * both directions. A remove on the map shifts later pairs down two slots while this index stays
 * the same.
 */
package app.collections;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry {

    public final ArrayMap map;

    public final int index;

    public ArrayMapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        // Equality compares key and value and hashCode combines both as Map.Entry specifies, so
        // equal entries always hash alike.
        if (getKey().equals(other.getKey()) && getValue().equals(other.getValue())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        return map.entries[index];
    }

    @Override
    public final Object getValue() {
        return map.entries[(index + 1)];
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode() ^ getValue().hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Nulls are refused, as in ArrayMap.put, and the replaced value is returned.
        if (obj == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        Object result = getValue();
        map.entries[(index + 1)] = obj;
        return result;
    }
}
