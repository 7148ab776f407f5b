/*
 * Coroutine body that opens the filter summary dialog for the chart screen. It reads the view
 * model's currentOrder and puts it into a Bundle under the key bundle_filter. That Bundle becomes
 * the arguments of a new FilterSummaryFragment, which is shown with the tag FilterDialog.
 * EldaRoClickListener action 0 starts it through launchWhenStarted, and it has no suspension
 * points.
 */
package app.eldaro;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import app.dialog.file.FilterSummaryFragment;
import order.OrderRecord;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FilterDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EldaRoActivity activity;

    public FilterDialogJob(EldaRoActivity eldaRoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = eldaRoActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterDialogJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterDialogJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int filterIndex = FilterSummaryFragment.DEFAULT_INDEX;
        int requestCode = EldaRoActivity.REQUEST_CODE;
        EldaRoActivity eldaRoActivity = this.activity;
        OrderRecord orderRecord = eldaRoActivity.getViewModel().currentOrder;
        // currentOrder has to be non-null, because a null value makes this Kotlin check throw
        // before any fragment is created.
        Intrinsics.checkNotNullParameter(orderRecord, "order");
        FilterSummaryFragment filterSummaryFragment = new FilterSummaryFragment();
        // bundleOf stores the OrderRecord by its runtime type, so that type has to be one a Bundle
        // can hold, such as Parcelable or Serializable. Otherwise bundleOf throws
        // IllegalArgumentException.
        filterSummaryFragment.setArguments(BundleKt.bundleOf(new Pair("bundle_filter", orderRecord)));
        FragmentManager supportFragmentManager = eldaRoActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        filterSummaryFragment.show(supportFragmentManager, "FilterDialog");
        return Unit.INSTANCE;
    }
}
