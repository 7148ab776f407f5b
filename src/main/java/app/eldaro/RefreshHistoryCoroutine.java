/*
 * Suspend block, launched by HistoryCallback kind 0, that opens the advice screen of the history
 * activity when it runs.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshHistoryCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final DetailBloodHistoryActivity activity;

    public RefreshHistoryCoroutine(DetailBloodHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        RefreshHistoryCoroutine coroutine = (RefreshHistoryCoroutine) k((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new RefreshHistoryCoroutine(this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // throwOnFailure rethrows when obj holds a failure result, so openAdvice runs only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        int companion = DetailBloodHistoryActivity.companionMarker;
        this.activity.openAdvice();
        return Unit.INSTANCE;
    }
}
