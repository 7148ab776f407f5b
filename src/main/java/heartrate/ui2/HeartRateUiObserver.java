/*
 * Routes the heart rate screen's UI events and observed values to one fragment, with the action
 * code given at construction deciding what invoke does. Codes 0 to 2 treat the argument as a
 * clicked view. Codes 3, 6, 9 and 10, and any code outside 0 to 10, treat it as a Boolean handled
 * in onBooleanChanged. Codes 4, 5 and 7 launch coroutine jobs on the fragment's lifecycle scope,
 * and code 8 fills the latest-reading panel from a record wrapper. onClick and onBooleanChanged
 * switch on the same field, so their default branches serve code 2 for clicks and out-of-range
 * codes for Booleans.
 */
package heartrate.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.viewmodel.AdViewModel;
import app.binding.LottieFrameBinding;
import app.binding.TrackerHomeBinding;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.bloodpressure.task.AppUtils;
import app.heartrate2.HeartRateRepository;
import app.lifecycle.LifecycleCoroutineScopes;
import bmi.BmiInfo;
import app.prefs.SharedPrefStore;
import rewarded.AdLoaderBase;
import app.stress.model.AdviceStyle;
import app.stress.model.StressChartData;
import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.ColorResolver;
import app.util.UiHelper;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeartRateUiObserver extends Lambda implements Function1 {
   public final int action;
   public final HeartRateFragment fragment;

   public HeartRateUiObserver(HeartRateFragment fragment, int action) {
      super(1);
      this.action = action;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      HeartRateFragment currentFragment = this.fragment;
      switch(this.action) {
      case 0:
         AppUtils.checkParameterNotNull(view, "it");
         // Hands the base activity an AnimationProvider with code 1, whose invoke starts the heart
         // rate activity.
         currentFragment.withBaseActivity(new AnimationProvider(currentFragment, 1));
         return;
      case 1:
         AppUtils.checkParameterNotNull(view, "it");
         currentFragment.requestCameraPermission();
         return;
      default: {
         AppUtils.checkParameterNotNull(view, "it");
         currentFragment.getViewModel();
         // rewardHelper must be set before this click; otherwise the uninitialized error is
         // thrown.
         AdLoaderBase rewardHelper = currentFragment.rewardHelper;
         if (rewardHelper == null) {
            AppUtils.throwUninitialized("rewardHelper");
            throw null;
         }
         AdViewModel.loadInterstitialAd(rewardHelper);
         return;
      }
      }
   }

   public final void onBooleanChanged(Boolean value) {
      HeartRateFragment currentFragment = this.fragment;
      switch(this.action) {
      case 3:
         currentFragment.updateFabState();
         return;
      // A null value counts as false, so the ad container is GONE (8) unless the value is exactly
      // TRUE, which makes it VISIBLE (0).
      case 6:
         ((TrackerHomeBinding) currentFragment.getBinding()).adContainer.setVisibility(AppUtils.equalsNullSafe(value, Boolean.TRUE) ? 0 : 8);
         return;
      case 9:
         // Codes 9, 10 and the default branch each unbox value, so it must be non-null for them.
         AppUtils.checkNotNullMessage(value, "isLoadingFailed");
         if (value) {
            UiHelper.showToastResource(currentFragment, R.string.label_str68_cannot_load_ad);
            currentFragment.getViewModel().resetAdStates();
         }
         return;
      case 10:
         AppUtils.checkNotNullMessage(value, "shouldShow");
         // The reward_chart_line_hr preference is written as false, the ad layout is hidden and
         // the ad states are reset, all before the heart rate screen is opened.
         if (value) {
            ((SharedPrefStore) currentFragment.getSharePref()).edit().putBoolean("reward_chart_line_hr", false).apply();
            View adsRoot = ((TrackerHomeBinding) currentFragment.getBinding()).toolbarInclude.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            adsRoot.setVisibility(8);
            currentFragment.getViewModel().resetAdStates();
            FragmentActivity activity = currentFragment.requireActivity();
            AppUtils.checkNotNullMessage(activity, "requireActivity()");
            currentFragment.startActivity(AppFactory.heartRateIntent(activity, false, true, 2));
         }
         return;
      default:
         AppUtils.checkNotNullMessage(value, "isShowLoading");
         // true shows the loading dialog. false does not dismiss a dialog here; it only asks the
         // view model to post a refresh.
         if (value) {
            ViewBindingDialogFragment<LottieFrameBinding> dialog = new LoadingDialogFragment();
            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            dialog.showDialog(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
         } else {
            currentFragment.getViewModel().postRefreshEvent();
         }
         return;
      }
   }

   @Override
   public final Object invoke(Object data) {
      Unit unit = Unit.INSTANCE;
      HeartRateFragment currentFragment = this.fragment;

      switch(this.action) {
      case 0:
         this.onClick((View)data);
         return unit;
      case 1:
         this.onClick((View)data);
         return unit;
      case 2:
         this.onClick((View)data);
         return unit;
      case 3:
         this.onBooleanChanged((Boolean)data);
         return unit;
      // The rate goes to a HeartRateZoneUpdate job, and launchWhenStarted holds the job until the
      // fragment is at least started.
      case 4: {
         Integer rate = (Integer) data;
         LifecycleCoroutineScopes.forFragment(currentFragment).launchWhenStarted(new HeartRateZoneUpdate(currentFragment, rate, null));
         return unit;
      }
      case 5: {
         ArrayList list = (ArrayList) data;
         // Before the job that uses the list starts, the hint is shown (0) and the detail panel is
         // made invisible (4), so the panel keeps its space.
         View tapToSee = ((TrackerHomeBinding) currentFragment.getBinding()).maxLabel;
         AppUtils.checkNotNullMessage(tapToSee, "binding.tvTapToSee");
         tapToSee.setVisibility(0);
         View valueDetail = ((TrackerHomeBinding) currentFragment.getBinding()).bottomPanel;
         AppUtils.checkNotNullMessage(valueDetail, "binding.cslValueDetail");
         valueDetail.setVisibility(4);
         AppUtils.checkNotNullMessage(list, "it");
         LifecycleCoroutineScopes.forFragment(currentFragment).launchWhenStarted(new TrackerEmptyStateUpdate(currentFragment, list, null));
         return unit;
      }
      case 6:
         this.onBooleanChanged((Boolean)data);
         return unit;
      case 7: {
         StressChartData chartData = (StressChartData) data;
         // The chart data is passed to the job as it arrived, without a null check here.
         LifecycleCoroutineScopes.forFragment(currentFragment).launchWhenStarted(new HeartRateChartUpdate(chartData, currentFragment, null));
         return unit;
      }
      case 8: {
         HeartRateRecordWrapper wrapper = (HeartRateRecordWrapper) data;
         // A null wrapper leaves the panel showing the previous reading.
         if (wrapper != null) {
            TextView valueText = ((TrackerHomeBinding) currentFragment.getBinding()).primaryValueText;
            BloodPressureRecord record = wrapper.record;
            // The pulse is shown as a plain number, and the date is formatted in local time as
            // hours, minutes, day, month and year.
            valueText.setText(String.valueOf(record.pulse));
            ((TrackerHomeBinding) currentFragment.getBinding()).statusText.setText(UiHelper.formatTimeLocal(record.date, "HH:mm - dd-MM-yyyy"));
            BmiInfo bmiInfo = ((SharedPrefStore) currentFragment.getSharePref()).getInfoBmi();
            // The zone comes from the pulse, the saved age and gender, and the view model's
            // current heart filter. The style's label, color and tint then set the label text,
            // both text colors and the label's background tint.
            AdviceStyle style = HeartRateRepository.findZoneType(bmiInfo.age, bmiInfo.gender, record.pulse, currentFragment.getViewModel().heartFilter);
            ((TrackerHomeBinding) currentFragment.getBinding()).minLabel.setText(currentFragment.requireContext().getString(style.labelRes));
            TextView coloredValueText = ((TrackerHomeBinding) currentFragment.getBinding()).primaryValueText;
            Context context = currentFragment.requireContext();
            int colorRes = style.colorRes;
            coloredValueText.setTextColor(ColorResolver.resolveColor(context, colorRes));
            ((TrackerHomeBinding) currentFragment.getBinding()).minLabel.setTextColor(ColorResolver.resolveColor(currentFragment.requireContext(), colorRes));
            ((TrackerHomeBinding) currentFragment.getBinding()).minLabel
                    .setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(currentFragment.requireContext(), style.tintRes)));
         }
         return unit;
      }
      case 9:
         this.onBooleanChanged((Boolean)data);
         return unit;
      case 10:
         this.onBooleanChanged((Boolean)data);
         return unit;
      default:
         this.onBooleanChanged((Boolean)data);
         return unit;
      }
   }
}
