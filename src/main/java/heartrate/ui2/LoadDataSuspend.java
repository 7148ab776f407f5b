/*
 * Handles one BloodPressureRecord for HeartRateManualFragment. It stores the fragment's heart rate
 * type as the view model's filter and in preferences, saves the record on the IO dispatcher in
 * edit mode, and then queues PublishResultSuspend to report the record.
 */
package heartrate.ui2;

import app.heartrate.chart.RecordSaver;
import app.prefs.SharedPrefStore;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import cursor.CursorUtils;
import extensions.ViewExtensions;
import launcher.CoroutineLauncher;
import records.BloodPressureRecord;
import util.ListUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LoadDataSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final BloodPressureRecord $blood;
    public final HeartRateManualFragment this$0;

    public LoadDataSuspend(BloodPressureRecord bloodPressureRecord, HeartRateManualFragment heartRateManualFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = heartRateManualFragment;
        this.$blood = bloodPressureRecord;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new LoadDataSuspend(this.$blood, this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadDataSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = HeartRateManualFragment.DEFAULT_VALUE;
        HeartRateViewModel viewModel = this.this$0.getViewModel();
        HeartRateManualFragment heartRateManualFragment = this.this$0;
        // The chained assignment sets filterType and reuses that value, so the heart_mode_filter
        // preference always matches the view model.
        int mode = viewModel.filterType = heartRateManualFragment.heartRateType;
        ListUtils.putInt((SharedPrefStore) viewModel.sharePref, "heart_mode_filter", mode);
        // Only edit mode launches RecordSaver, in the scope from CursorUtils.viewModelScope; the
        // save is launched rather than awaited, so it may still be running when the publish step
        // starts.
        if (heartRateManualFragment.isEditMode) {
            HeartRateViewModel viewModel2 = heartRateManualFragment.getViewModel();
            BloodPressureRecord blood = this.$blood;
            CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel2), Dispatchers.getIO(), new RecordSaver(viewModel2, blood, null), 2);
        }
        // launchWhenStarted holds PublishResultSuspend until the fragment's lifecycle is at least
        // STARTED.
        LifecycleOwnerKt.getLifecycleScope(heartRateManualFragment).launchWhenStarted(new PublishResultSuspend(this.$blood, heartRateManualFragment, null));
        return Unit.INSTANCE;
    }
}
