/*
 * Coroutine body that reads the "is_first_time_use_measure" flag from the preferences behind the
 * heart-rate view model of a measurement fragment, and returns it as a boxed Boolean. Calling
 * invoke makes a fresh instance through create, bound to the same fragment, and runs invokeSuspend
 * once with Unit. The body has no suspension point, so it finishes in that single step.
 */
package app.heartrate.ui;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.SharedPrefStore;

public final class FirstUseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        int initialState = MeasureStressFragment.INITIAL_STATE;
        // The default of true means a key that was never written counts as first use. getValue on
        // the lazy view model holder creates the view model on its first call.
        return ((SharedPrefStore) ((MeasureHeartRateViewModel) fragment.heartRateViewModel.getValue()).measureRepository.repository).preferences
                .getBoolean("is_first_time_use_measure", true);
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object p0, final java.lang.Object p1) {
        // The scope argument is cast but not kept; only the continuation reaches the new instance.
        return ((FirstUseCheckCoroutine)this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final java.lang.Object o, final Continuation continuation) {
        return new FirstUseCheckCoroutine(fragment, continuation);
    }

    public final MeasureStressFragment fragment;

    public FirstUseCheckCoroutine(final MeasureStressFragment ref, final Continuation continuation) {
        // Arity 2 matches Function2, taking a scope and a continuation.
        super(2, continuation);
        this.fragment = ref;
    }
}
