package app.heartrate.ui;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceViews;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdviceStateBinding;
import app.binding.FragmentStressBinding;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.DeleteFileListener;
import app.prefs.SharedPrefs;
import app.stress.StressDefaults;
import app.stress.StressRangeLookup;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import rewarded.RewardAdLoader;
import stress.StressRange;
import values.LazyValue;

/**
 * One stress record (StressActivity after saving a measurement, StressDetailActivity from the
 * lists): the stress index, its level, the heart rate, the advice for that level (the full list
 * after a watched ad: StressRewardLambda), delete and share. The record is the activity view
 * model's currentHeartRate.
 */
public final class HeartRateDetailFragment extends HiltDetailFragmentBase<FragmentStressBinding> implements DeleteFileListener {
    public static final int DEFAULT_MODE = 0;
    public RewardAdLoader rewardHelper;
    public SharedPrefs sharedPrefs;
    private boolean backCallbackAdded;

    /** The host activity's HeartRateViewModel (activityViewModels). */
    public final Lazy<HeartRateViewModel> viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /** The advice range of the record's stress index. */
    public final Lazy stressProviderDetail = new LazyValue(() -> adviceRangeFor(currentRecord()));

    /** The advice block (the level's advice; all of it once unlocked). */
    public final Lazy stressProvider = new LazyValue(() -> new StressAdviceViews(
            AdviceStateBinding.bindAdvice(((FragmentStressBinding) getBinding()).adviceView),
            (StressAdviceRange) stressProviderDetail.getValue(), true, currentRecord()));

    public final HeartRateViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs prefs = this.sharedPrefs;
        if (prefs != null) {
            return prefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    private BloodPressureRecord currentRecord() {
        HeartRateRecordWrapper wrapper = getViewModel().currentHeartRate;
        return wrapper != null ? wrapper.record : null;
    }

    /** The advice range whose bounds hold the stress index (the last one above them). */
    @SuppressWarnings("unchecked")
    static StressAdviceRange adviceRangeFor(BloodPressureRecord record) {
        List<StressAdviceRange> ranges = java.util.Arrays.asList((StressAdviceRange[]) StressDefaults.ADVICE_LAZY.getValue());
        int stress = record != null ? record.stress : 0;
        StressAdviceRange found = ranges.get(ranges.size() - 1);
        for (StressAdviceRange range : ranges) {
            if (range.getMin() <= stress && stress <= range.getMax()) {
                found = range;
                break;
            }
        }
        return found;
    }

    @Override
    public void inflateBinding() {
        setStatusBarStyle(com.blood.sugar.diabetes.tracker.R.color.color_status_stress, true);
        updateRecordViews();
        ((StressAdviceViews) this.stressProvider.getValue()).render(false);
        getViewModel().interstitialLoading.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new StressRewardLambda(this, 2)));
        getViewModel().adLoading.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new StressRewardLambda(this, 3)));
        getViewModel().adShown.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new StressRewardLambda(this, 5)));
    }

    @Override
    public void onDataReady() {
        FragmentStressBinding binding = (FragmentStressBinding) getBinding();
        binding.btnBack.setOnClickListener(view -> requireActivity().finish());
        binding.btnDelete.setOnClickListener(view -> new DeleteFileDialog().show(getChildFragmentManager(), DeleteFileDialog.class.getSimpleName()));
        // The one-row stress report, built off the main thread, then the share dialog.
        binding.btnShare.setOnClickListener(view -> launch.CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(), new BuildStressShareSuspend(this, null), 2));
        rewardHelper.viewModel = getViewModel().rewardSource;
        extensions.ViewExtensions.setOnClick(binding.layoutAd, new StressRewardLambda(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back closes the screen as its back button does.
        if (!backCallbackAdded) {
            backCallbackAdded = true;
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new StressFinishCallback(this, 0));
        }
    }

    /** Shows the current record: stress index, level, time and heart rate. */
    public final void updateRecordViews() {
        BloodPressureRecord record = currentRecord();
        if (record == null) {
            return;
        }
        FragmentStressBinding binding = (FragmentStressBinding) getBinding();
        binding.tvValue.setText(String.valueOf(record.stress));
        binding.tvDate.setText(AppUtils.formatTimeLocal(record.date, "dd-MM-yyyy HH:mm"));
        StressRange range = StressRangeLookup.findRangeFor(record.stress);
        binding.tvLevel.setText(getString(range.stressState.stateStrId));
        binding.tvLevel.setTextColor(ContextCompat.getColor(requireContext(), range.stressState.color));
        binding.tvHeartRate.setText(getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_heart_rate) + ": " + record.pulse);
    }

    /** Delete tapped in DeleteFileDialog: the record loses its stress and the screen closes. */
    @Override
    public void onDeleteFile() {
        BloodPressureRecord record = currentRecord();
        if (record == null) {
            return;
        }
        // As the stress history deletes: the row loses its stress and keeps its heart rate.
        getViewModel().saveDetails(app.bloodsugar.detail.CollectionUtils.listOf(new BloodPressureRecord[]{record}), true);
        org.greenrobot.eventbus.EventBus.getDefault().post(app.model.HeartRateRecordEvent.INSTANCE);
        requireActivity().finish();
    }

    @Override
    public FragmentStressBinding provideBinding() {
        return FragmentStressBinding.inflate(getLayoutInflater());
    }
}
