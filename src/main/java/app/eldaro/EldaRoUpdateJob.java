/*
 * Coroutine body that redraws the chart screen from a Boolean it was given. It always hides the
 * detail group, shows the tap-to-see hint and writes the item count into the footer. When the flag
 * is false it also syncs the title's activated state and starts chart data preparation on an IO
 * scope. If items are present, it then starts a ratio coroutine on the lifecycle scope. An empty
 * list, or a true flag, shows the empty state instead.
 */
package app.eldaro;

import android.view.View;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import java.util.ArrayList;

import app.binding.PieReportBinding;
import app.coroutines.LifecycleCoroutineScopes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EldaRoUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EldaRoActivity activity;
    /**
     * Unboxed by the if test in invokeSuspend, so it has to be non-null.
     */
    public final Boolean skipLoading;

    public EldaRoUpdateJob(EldaRoActivity eldaRoActivity, Boolean skipLoading, Continuation continuation) {
        super(2, continuation);
        this.activity = eldaRoActivity;
        this.skipLoading = skipLoading;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EldaRoUpdateJob(this.activity, this.skipLoading, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EldaRoUpdateJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs straight through after this.
        ResultKt.throwOnFailure(result);
        EldaRoActivity eldaRoActivity = this.activity;
        View summaryView = ((PieReportBinding) eldaRoActivity.getBinding()).cslGroupDetail;
        Intrinsics.checkNotNullExpressionValue(summaryView, "binding.cslGroupDetail");
        // 4 is View.INVISIBLE, which keeps the group's space in the layout, and the 0 below is
        // View.VISIBLE.
        summaryView.setVisibility(4);
        View tapToSeeView = ((PieReportBinding) eldaRoActivity.getBinding()).tvTapToSee;
        Intrinsics.checkNotNullExpressionValue(tapToSeeView, "binding.tvTapToSee");
        tapToSeeView.setVisibility(0);
        // Whatever the flag, the footer count is written after this branch. It is refreshed even
        // when the empty state shows, and with no items it reads 0.
        if (!this.skipLoading) {
            ((PieReportBinding) eldaRoActivity.getBinding()).titleText.setActivated(eldaRoActivity.getViewModel().highlighted);
            ArrayList arrayList = eldaRoActivity.getViewModel().items;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The chart job runs on a new standalone IO scope that is not tied to the activity's
            // lifecycle. The same list object is passed to both coroutines.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartDataCoroutine(arrayList, eldaRoActivity, null));
            if (arrayList.isEmpty()) {
                eldaRoActivity.showEmptyState();
            } else {
                // Here the IO dispatcher is combined with the lifecycle scope, so this job belongs
                // to that scope rather than to a standalone one.
                BuildersKt.launch(LifecycleCoroutineScopes.getLifecycleScope(eldaRoActivity), dispatcher, CoroutineStart.DEFAULT, new PressureRatioCoroutine(arrayList, eldaRoActivity, null));
            }
        } else {
            eldaRoActivity.showEmptyState();
        }
        ((SizeTextView18) ((PieReportBinding) eldaRoActivity.getBinding()).footerBinding.countText).setText(String.valueOf(eldaRoActivity.getViewModel().items.size()));
        return Unit.INSTANCE;
    }
}
