/*
 * Lifecycle observer that passes only ON_DESTROY on to onDestroy and ignores every other event.
 * onStateChanged is final, so subclasses can hook in only through onDestroy.
 */
package com.torvozo.bloodsugarpro.common.baseapp.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseLifecycleEvent implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                onDestroy();
                break;
        }
    }

    /**
     * Does nothing unless overridden.
     */
    public void onDestroy() {

    }
}
