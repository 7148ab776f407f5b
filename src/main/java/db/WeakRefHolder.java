/*
 * Pairs a priority and an active flag with a weak reference to a Callback, so the target can still
 * be collected.
 */
package db;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public boolean isActive = false;
    public int priority = 0;
    public final WeakReference<Callback> targetRef;

    public WeakRefHolder(int priority, Callback target) {
        this.targetRef = new WeakReference<>(target);
        this.priority = priority;
    }

}
