/*
 * Coroutine body run when a heart-rate record is saved from NewHeartRateRecordFragment. It first
 * copies the fragment's selected record type into the view model's filter and persists it under
 * "heart_mode_filter". Only in edit mode does it then start RecordSaver in the view model's scope.
 * In every case it queues SaveHeartRateJob on the fragment's lifecycle scope.
 */
package heartrate.ui2;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.bloodpressure.task.AppUtils;
import app.heartrate.chart.RecordSaver;
import app.prefs.SharedPrefStore;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.LifecycleCoroutineScopes;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import launcher.CoroutineLauncher;
import suspending.SuspendLambda;
import functions.Function2;
import records.BloodPressureRecord;
import scopes.CursorUtils;
import utils.ListUtils;

public final class HeartRateModeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureRecord bloodRecord;
    public final NewHeartRateRecordFragment viewModelOwner;

    public HeartRateModeSaver(BloodPressureRecord bloodPressureRecord, NewHeartRateRecordFragment newHeartRateRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModelOwner = newHeartRateRecordFragment;
        this.bloodRecord = bloodPressureRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartRateModeSaver heartRateModeSaver = (HeartRateModeSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        heartRateModeSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateModeSaver(this.bloodRecord, this.viewModelOwner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = NewHeartRateRecordFragment.DEFAULT_INDEX;
        NewHeartRateRecordFragment newHeartRateRecordFragment = this.viewModelOwner;
        HeartRateViewModel viewModel = newHeartRateRecordFragment.getViewModel();
        int i2 = newHeartRateRecordFragment.recordType;
        // Sets the in-memory filter and writes the same value to preferences, so both hold the
        // same mode before either save job is launched.
        viewModel.filterType = i2;
        ListUtils.saveIntPref((SharedPrefStore) viewModel.sharePref, "heart_mode_filter", i2);
        boolean z = newHeartRateRecordFragment.isEditMode;
        BloodPressureRecord bloodPressureRecord = this.bloodRecord;
        // In edit mode two jobs are started: RecordSaver on the view model scope with the main
        // dispatcher, and the lifecycle job below.
        if (z) {
            HeartRateViewModel viewModel2 = newHeartRateRecordFragment.getViewModel();
            AppUtils.checkParameterNotNull(bloodPressureRecord, "blood");
            CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel2), Dispatchers.main, new RecordSaver(viewModel2, bloodPressureRecord, null), 2);
        }
        // launchWhenStarted holds the job until the fragment's lifecycle reaches STARTED, so it
        // does not run while the fragment is stopped.
        LifecycleCoroutineScopes.lifecycleScope(newHeartRateRecordFragment).launchWhenStarted(new SaveHeartRateJob(bloodPressureRecord, newHeartRateRecordFragment, null));
        return Unit.INSTANCE;
    }
}
