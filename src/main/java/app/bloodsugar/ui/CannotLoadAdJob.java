/*
 * Shows a toast with the cannot-load-ad string on the owning detail fragment when its body runs. j
 * builds a copy through k that is bound to the given continuation, then runs p on it with Unit, so
 * the owner fragment reference is the only state each copy carries.
 */
package app.bloodsugar.ui;

import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Coroutine body that tells the user an ad could not be loaded.
public final class CannotLoadAdJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * Fragment the toast is shown on; k passes it into every copy it builds.
     */
    public final DetailBloodSugarFragment owner;

    public CannotLoadAdJob(DetailBloodSugarFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Builds a fresh job through k and runs its body once; the returned value is always Unit.INSTANCE.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        CannotLoadAdJob job = (CannotLoadAdJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        job.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new CannotLoadAdJob(this.owner, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // Unit passes this check; a failure result passed in would be thrown here, before any
        // toast appears.
        ResultKt.throwOnFailure(obj);
        Fragment analysisFragment = this.owner;
        String string = analysisFragment.getString(R.string.label_str68_cannot_load_ad);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_str68_cannot_load_ad)");
        AppUtils.showToastText(analysisFragment, string);
        return Unit.INSTANCE;
    }
}
