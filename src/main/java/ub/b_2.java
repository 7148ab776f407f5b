package ub;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Holder under the shrunk name: c = BroadcastReceiverComponentManager.generatedComponent, the
 * application component a Hilt broadcast receiver injects itself from.
 */
public final class b_2 {

    private b_2() {
    }

    public static Object c(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
