/*
 * Coroutine body that stores the record's mode as the heart-rate view model's filter and saves it
 * under "heart_mode_filter". It then schedules RefreshHeartRateCoroutine on the fragment's
 * lifecycle scope to run once the fragment is started. invoke builds a fresh copy for the
 * continuation and runs the body at once.
 */
package heartrate.ui2;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import extensions.ViewExtensions;
import functions.Function2;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import kotlinx.coroutines.CoroutineScope;
import scopes.LifecycleCoroutineScopes;

public final class SaveHeartModeFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHrStressRecordFragment fragment;
    public final BloodPressureRecord record;

    public SaveHeartModeFilterCoroutine(NewHrStressRecordFragment newHrStressRecordFragment, BloodPressureRecord bloodPressureRecord, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHrStressRecordFragment;
        this.record = bloodPressureRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveHeartModeFilterCoroutine(this.fragment, this.record, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveHeartModeFilterCoroutine coroutine = (SaveHeartModeFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The view model comes from the fragment's viewModelDelegate, so it is the same instance
        // the fragment uses.
        HeartRateViewModel viewModel = (HeartRateViewModel) this.fragment.viewModelDelegate.getValue();
        // The chained assignment sets filterType and keeps the same value in mode; a record with
        // mode 2 makes both 2.
        int mode = viewModel.filterType = this.record.mode;
        ((SharedPrefStore) viewModel.sharePref).editor().putInt("heart_mode_filter", mode).apply();
        // launchWhenStarted holds the refresh until the fragment is at least STARTED. apply() has
        // already updated the in-memory preferences, though the disk write may still be pending.
        LifecycleCoroutineScopes.lifecycleScope(this.fragment).launchWhenStarted(new RefreshHeartRateCoroutine(this.fragment, this.record, null));
        return Unit.INSTANCE;
    }
}
