/*
 * Maps AttributeKeys to values in an IdentityHashMap, so keys match by reference, not by name. New
 * instances come from AttributesBuilder, which copies maps instead of changing the one an existing
 * Attributes holds, and EMPTY is the shared empty starting point. equals needs the same class and
 * size, and then every key of this map must be present in the other with values passing fu0.l.
 * hashCode sums a hash per entry, so the order of entries doesn't matter.
 */
package app.sync;

import com.google.android.gms.internal.ads.fu0;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map from {@link AttributeKey}s, compared by identity, to their values.
 */
public final class Attributes {
    public static final Attributes EMPTY;
    public final IdentityHashMap map;

    /**
     * Stores the given map as is, without copying it.
     */
    public Attributes(IdentityHashMap map) {
        this.map = map;
    }

    static {
        IdentityHashMap map = new IdentityHashMap();
        EMPTY = new Attributes(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, not a subclass, for two instances to be equal.
        if (obj == null || Attributes.class != obj.getClass()) {
            return false;
        }
        Attributes that = (Attributes) obj;
        if (this.map.size() != that.map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            if (!that.map.containsKey(entry.getKey())) {
                return false;
            }
            if (!fu0.l(entry.getValue(), that.map.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public final AttributesBuilder toBuilder() {
        return new AttributesBuilder(this);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            // AttributeKey doesn't override hashCode, so each key adds its identity hash; two maps
            // with the same entries still get the same sum.
            hashCode += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return hashCode;
    }
}
