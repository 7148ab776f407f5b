// Stand-in for MPAndroidChart's utils.ObjectPool (library not served here): keeps recycled
// point/size objects for reuse. Member letters follow the obfuscated names the app's code uses.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;

public final class ObjectPool<T extends ObjectPool.Poolable> {

    public abstract static class Poolable {
        /** Owner id, so an object is only taken back by the pool that made it. */
        public int a = -1;

        protected abstract Poolable instantiate();
    }

    private final ArrayList<T> free = new ArrayList<>();
    private final T prototype;

    private ObjectPool(T prototype) {
        this.prototype = prototype;
    }

    public static <T extends Poolable> ObjectPool<T> create(T prototype) {
        return new ObjectPool<>(prototype);
    }

    /** get(): a free object, or a new one. */
    @SuppressWarnings("unchecked")
    public synchronized T b() {
        if (free.isEmpty()) {
            return (T) prototype.instantiate();
        }
        return free.remove(free.size() - 1);
    }

    /** recycle(object) */
    public synchronized void c(T object) {
        if (object != null && !free.contains(object)) {
            free.add(object);
        }
    }
}
