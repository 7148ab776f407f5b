/*
 * Derives a new Attributes from an existing one. put collects entries in a lazily created map,
 * remove drops a key from a copy of the base, and build merges the base entries under the new
 * ones, so a put value wins over a base value for the same key.
 */
package app.sync;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class AttributesBuilder {
    /**
     * The current base Attributes; remove and build replace it with new instances instead of
     * changing it.
     */
    public Attributes addressGroup;
    public IdentityHashMap mutableMap;

    public AttributesBuilder(Attributes addressGroup) {
        this.addressGroup = addressGroup;
    }

    public final void put(AttributeKey key, Object value) {
        if (this.mutableMap == null) {
            // Created only on the first put, so a build with no puts returns the base instance
            // unchanged.
            this.mutableMap = new IdentityHashMap(1);
        }
        this.mutableMap.put(key, value);
    }

    public final void remove(AttributeKey key) {
        if (this.addressGroup.map.containsKey(key)) {
            // Copies before removing, so the original Attributes, possibly EMPTY, keeps its map.
            IdentityHashMap map = new IdentityHashMap(this.addressGroup.map);
            map.remove(key);
            this.addressGroup = new Attributes(map);
        }
        if (this.mutableMap != null) {
            this.mutableMap.remove(key);
        }
    }

    public final Attributes build() {
        if (this.mutableMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.addressGroup.map.entrySet()) {
                if (!this.mutableMap.containsKey(entry.getKey())) {
                    this.mutableMap.put(
                            (AttributeKey) entry.getKey(),
                            entry.getValue());
                }
            }
            this.addressGroup = new Attributes(this.mutableMap);
            // Reset so a second build returns the same instance and later puts start a new map
            // instead of changing the built one.
            this.mutableMap = null;
        }
        return this.addressGroup;
    }

}
