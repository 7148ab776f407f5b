package app.bloodpressure.history;

import android.view.View;
import android.widget.Toast;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import java.util.List;

import app.binding.BloodPressureBinding;
import app.eldaro.RangeChartUpdater;
import app.info.model.TypePressure;
import app.pressure.BloodPressureRepository;
import app.prefs.SharedPrefStore;
import app.ui.dialog.LoadingDialogFragment;
import app.viewmodel.AdViewModel;
import app.bloodpressure.task.BuildChartDataCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import records.BloodPressureRecord;
import kotlinx.coroutines.Dispatchers;

/**
 * The clicks and observers of the blood pressure tracker (BloodPressureTrackerFragment), by kind.
 * Clicks: 0 "add record now" and 1 the add button open the add screen (back returns to the chart),
 * 2 "view analysis" opens the analysis of the current range and 3 the value card opens its
 * reading, both after the interstitial; 4 the watch-ads block loads the rewarded ad.
 * Observers: 5 the native ads, 6 the reward earned (the ads block goes away for good), 7 the
 * reading of the value card, 8 and 12 an ad loading (the loading dialog), 9 an ad that failed to
 * load, 10 the range's filter run, 11 a reload request, 13 the summary of the chosen mode,
 * 14 the category statistics, 15 a chart rebuild, 16 a failed load.
 */
public final class ViewEventLambda implements Function1<Object, Unit> {
    public final BloodPressureTrackerFragment fragment;
    public final int kind;

    public ViewEventLambda(BloodPressureTrackerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        BloodPressureTrackerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 1:
                fragment.startActivity(navigation.BloodSugarDetailActivity.addBloodPressureIntent(fragment.requireActivity(), null, true, 2));
                break;
            case 2:
                fragment.runAction(new OpenChartAction(fragment, 0));
                break;
            case 3:
                fragment.runAction(new OpenChartAction(fragment, 1));
                break;
            case 4:
                if (fragment.rewardHelper != null) {
                    AdViewModel.loadInterstitialAd(fragment.rewardHelper);
                }
                break;
            case 5:
                SharedPrefStore prefs = (SharedPrefStore) fragment.getSharePref();
                if (prefs.isVip() || prefs.isHiddenNativeAds() || value == null || (value instanceof List && ((List) value).isEmpty())) {
                    binding().bigNativeTemplate.onAdUnavailable();
                }
                break;
            case 6:
                if (Boolean.TRUE.equals(value)) {
                    ((SharedPrefStore) fragment.getSharePref()).edit().putBoolean("reward_chart_line_blood", false).apply();
                    binding().layoutAds.getRoot().setVisibility(View.GONE);
                    fragment.getViewModel().resetAdStates();
                }
                break;
            case 7:
                showValueCard((BloodPressureRecord) value);
                break;
            case 8:
            case 12:
                if (Boolean.TRUE.equals(value)) {
                    new LoadingDialogFragment().show(fragment.getChildFragmentManager(), LoadingDialogFragment.class.getSimpleName());
                } else {
                    fragment.getViewModel().postRefreshEvent();
                }
                break;
            case 9:
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(fragment.requireContext(), R.string.label_str68_cannot_load_ad, Toast.LENGTH_SHORT).show();
                    fragment.getViewModel().resetAdStates();
                }
                break;
            case 10:
                new ApplyLoadingState((Boolean) value, fragment, null).p(Unit.INSTANCE);
                break;
            case 11:
                if (Boolean.TRUE.equals(value)) {
                    BloodPressureViewModel viewModel = fragment.getViewModel();
                    viewModel.applyOrder(viewModel.currentOrder);
                }
                break;
            case 13:
                showSummary((BloodPressureRecord) value);
                break;
            case 15:
                if (Boolean.TRUE.equals(value)) {
                    BloodPressureViewModel viewModel = fragment.getViewModel();
                    coroutines.CoroutineLauncher.launch(scope.CursorUtils.scopeOf(viewModel), Dispatchers.getIO(),
                            new BuildChartDataCoroutine(viewModel, fragment.requireContext(), new RangeChartUpdater(1, fragment), null), 2);
                }
                break;
            case 16:
                if (value != null) {
                    Toast.makeText(fragment.requireContext(), String.valueOf(value), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private BloodPressureBinding binding() {
        return (BloodPressureBinding) fragment.getBinding();
    }

    /**
     * The reading of the value card: date, systolic over diastolic and its category in the
     * category's colour. Without a reading the card gives way to the "tap to see" hint.
     */
    private void showValueCard(BloodPressureRecord record) {
        BloodPressureBinding binding = binding();
        if (record == null) {
            binding.cslValueDetail.setVisibility(View.INVISIBLE);
            binding.tvTapToSee.setVisibility(View.VISIBLE);
            return;
        }
        binding.cslValueDetail.setVisibility(View.VISIBLE);
        binding.tvTapToSee.setVisibility(View.GONE);
        TypePressure type = BloodPressureRepository.levelOf(record);
        int color = fragment.requireContext().getColor(type.color);
        binding.tvDateChartDetail.setText(app.util.AppUtils.formatTimeLocal(record.date, "HH:mm - dd-MM-yyyy"));
        binding.tvSysDetail.setText(String.valueOf(record.systolic));
        binding.tvDisDetail.setText(String.valueOf(record.diastolic));
        binding.tvSysDetail.setTextColor(color);
        binding.tvDisDetail.setTextColor(color);
        binding.tvStateChartDetail.setText(fragment.getString(type.name));
        binding.tvStateChartDetail.setTextColor(color);
    }

    /**
     * The summary of the chosen mode (average, max, min or latest) with its category.
     */
    private void showSummary(BloodPressureRecord record) {
        if (record == null) {
            return;
        }
        BloodPressureBinding binding = binding();
        binding.tvSystolicInput.setText(String.valueOf(record.systolic));
        binding.tvDiastolicInput.setText(String.valueOf(record.diastolic));
        binding.tvPulseInput.setText(String.valueOf(record.pulse));
        new ApplyCategoryStyle(record, fragment, null).p(Unit.INSTANCE);
    }
}
