package com.google.android.gms.internal.play_billing;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holder of kotlinx.coroutines.CoroutineScopeKt under the name the shrunk sources use: create = CoroutineScope.
 */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
