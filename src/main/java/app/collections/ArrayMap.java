/*
 * Map stored as one flat array of key-value pairs, searched linearly, with null meaning empty.
 * Adding or removing a pair allocates a new array of the exact size, while replacing a value
 * writes in place. Null keys and values are refused. The views from keySet, values and entrySet
 * are read-only, and entrySet's entries are ArrayMapEntry objects that read the array live by
 * position.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArrayMap implements Map {

    // Keys at even positions, each followed by its value.
    public Object[] entries;

    /**
     * Returns the even slot holding a key equal to obj, or -1 when the map is empty or obj is
     * null. With n pairs, a lookup makes up to n equals calls.
     */
    public final int indexOf(Object obj) {
        if (isEmpty() || obj == null) {
            return -1;
        }
        for (int i = 0; i < entries.length; i += 2) {
            if (obj.equals(entries[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void clear() {
        // Dropping the array is enough, since isEmpty and size both treat null as empty.
        entries = null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (isEmpty() || obj == null) {
            return false;
        }
        // Values sit in the odd slots, so the scan starts at 1.
        for (int i = 1; i < entries.length; i += 2) {
            if (obj.equals(entries[i])) {
                if (i >= 0) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        Set linkedHashSet = new LinkedHashSet();
        for (int i = 0; i < entries.length; i += 2) {
            // Each entry holds this map and the key's slot rather than a copy of the pair.
            linkedHashSet.add(new ArrayMapEntry(this, i));
        }
        return Collections.unmodifiableSet(linkedHashSet);
    }

    @Override
    public final Object get(Object obj) {
        int indexOf = indexOf(obj);
        return indexOf < 0 ? null : entries[(indexOf + 1)];
    }

    @Override
    public final boolean isEmpty() {
        return entries == null || entries.length == 0;
    }

    @Override
    public final Set keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        Set linkedHashSet = new LinkedHashSet();
        for (int i = 0; i < entries.length; i += 2) {
            linkedHashSet.add(entries[i]);
        }
        return Collections.unmodifiableSet(linkedHashSet);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Because nulls are refused, a null from get or a -1 from indexOf can only mean the key is
        // absent.
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        Object result;
        if (entries == null) {
            entries = new Object[]{key, value};
            result = null;
        } else {
            int indexOf = indexOf(key);
            // A new key goes after the last pair in an array two slots longer, so existing pairs
            // keep their slots. An existing key has its value swapped in place, and the old value
            // is returned.
            if (indexOf < 0) {
                Object[] entries = this.entries;
                int length = entries.length;
                Object[] objArr = new Object[length + 2];
                System.arraycopy(entries, 0, objArr, 0, length);
                objArr[length] = key;
                objArr[(length + 1)] = value;
                this.entries = objArr;
                result = null;
            } else {
                Object[] entries = this.entries;
                int i = indexOf + 1;
                result = entries[i];
                entries[i] = value;
            }
        }
        return result;
    }

    @Override
    public final void putAll(Map from) {
        int end;
        int i = 0;
        if (entries == null || entries.length == 0) {
            // For an empty map the array is sized exactly for the pairs in from and installed only
            // after the loop. A null key or value that throws midway therefore leaves this map
            // unchanged.
            Object[] arrayEntries = new Object[from.size() << 1];
            for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                int entryIndex = i + 1;
                arrayEntries[i] = entry.getKey();
                i = entryIndex + 1;
                arrayEntries[entryIndex] = entry.getValue();
            }
            this.entries = arrayEntries;
            return;
        }
        int length = entries.length;
        // Sized for the worst case, in which every key in from is new.
        int expectedSize = length + (from.size() << 1);
        Object[] result = new Object[expectedSize];
        System.arraycopy(entries, 0, result, 0, length);
        end = length;
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("Key or value must not be null.");
            }
            // indexOf searches the old array, which the copy mirrors in its first length slots, so
            // a slot found there is valid in result too.
            int index = indexOf(entry.getKey());
            if (index >= 0) {
                result[index + 1] = entry.getValue();
            } else {
                result[end] = entry.getKey();
                result[(end + 1)] = entry.getValue();
                end = end + 2;
            }
        }
        Object[] array;
        // Trims the unused tail. With 2 pairs present and 3 in from, one of them an existing key,
        // expectedSize is 10 and end is 8, giving an 8-slot array.
        if (end < expectedSize) {
            Object[] arrayCopy = new Object[end];
            System.arraycopy(result, 0, arrayCopy, 0, end);
            array = arrayCopy;
        } else {
            array = result;
        }
        this.entries = array;
    }

    @Override
    public final Object remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return null;
        }
        Object[] objArr = this.entries;
        Object result = objArr[(indexOf + 1)];
        // For [a,1,b,2,c,3], removing b copies slots 0-1, then copies 2 slots from position 4 to
        // position 2, giving [a,1,c,3]. Removing the last pair sets entries to null.
        int length = objArr.length - 2;
        if (length == 0) {
            entries = null;
        } else {
            Object[] objArr2 = new Object[(objArr.length - 2)];
            System.arraycopy(objArr, 0, objArr2, 0, indexOf);
            System.arraycopy(entries, indexOf + 2, objArr2, indexOf, ((objArr.length - indexOf) - 2));
            entries = objArr2;
        }
        return result;
    }

    @Override
    public final int size() {
        if (entries == null) {
            return 0;
        }
        return entries.length >> 1;
    }

    @Override
    public final Collection values() {
        if (isEmpty()) {
            // An empty map returns an empty set rather than a list as its values.
            return Collections.emptySet();
        }
        List arrayList = new ArrayList(entries.length >> 1);
        for (int i = 1; i < entries.length; i += 2) {
            arrayList.add(entries[i]);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
