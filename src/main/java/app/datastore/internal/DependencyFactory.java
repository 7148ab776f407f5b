package app.datastore.internal;

import android.content.Context;

import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.common.services.heartrate.camera_service.HeartRateCameraXService;

import app.binding.MeasureHeartbeatBinding;
import app.heartrate4.LifecycleHolder;
import app.notify.NotificationChannelSetup;
import app.notify.ReminderAlarmScheduler;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.base.ViewBindingFragment;
import heartrate.ui2.MeasureHeartRateFragment;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.bmi.ui2.BmiHistoryFragment;
import app.ui.dialog.MoreOptionDialog;
import items.WeightBmiHolder;
import app.ui.AppFactory;
import bmi.BmiInfo;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

/**
 * Lazy initializers of several classes; kind picks what invoke() builds for owner:
 * 5 the parent fragment of the owner (list view model owner of EditRangeDialog: EditRangeFragment's), 16 and 17 the app's preferences (native
 * ad pools), 18 and 19 the binding of a ViewBindingFragment / ViewBindingDialogFragment, 24 the
 * AlarmManager of ReminderAlarmScheduler, 25 the NotificationManager of NotificationChannelSetup,
 * 26 the camera service of MeasureHeartRateFragment; 21 is the click on the "no record yet" row of a
 * history list (BaseHistoryFragment: the blood pressure history), which opens the add screen.
 * BMI screens: 10 the group-detail click of DetailAnalysisBmiActivity (after the interstitial: the
 * detail of the selected chart point, as its click 1 does), 11 the more button of a BmiHistoryFragment
 * row (a Function1 of the row's WeightBmiHolder: held as exportHelper, then MoreOptionDialog, whose
 * Share and Delete act through the fragment),
 * 12 the add button of the empty BMI list (the add-record screen, as TrackerBmiFragment's add).
 */
public final class DependencyFactory implements Function0, Function1 {
    public final int kind;
    public final Object owner;

    public DependencyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The one-argument form some adapters hold; only kind 11 needs the clicked item. */
    @Override
    public final Object invoke(Object item) {
        if (this.kind == 11) {
            BmiHistoryFragment fragment = (BmiHistoryFragment) this.owner;
            // The held record is what the dialog's delete and share act on.
            fragment.getViewModel().exportHelper = (WeightBmiHolder) item;
            app.util.AppUtils.launchInLifecycleScope(fragment, new MoreOptionDialog());
            return Unit.INSTANCE;
        }
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return ((Fragment) this.owner).requireParentFragment();
            case 16:
            case 17:
                return App.app.sharedPref;
            case 18:
                return ((ViewBindingFragment) this.owner).createBinding();
            case 19:
                return ((ViewBindingDialogFragment) this.owner).createBinding();
            case 24:
                return ((ReminderAlarmScheduler) this.owner).context.getSystemService(Context.ALARM_SERVICE);
            case 25:
                return ((NotificationChannelSetup) this.owner).context.getSystemService(Context.NOTIFICATION_SERVICE);
            case 21: {
                Fragment fragment = (Fragment) this.owner;
                fragment.startActivity(navigation.BloodSugarDetailActivity.addBloodPressureIntent(fragment.requireActivity(), null, true, 2));
                return Unit.INSTANCE;
            }
            case 10: {
                DetailAnalysisBmiActivity activity = (DetailAnalysisBmiActivity) this.owner;
                BmiInfo selected = (BmiInfo) activity.getViewModel().mutableChart.getValue();
                // Nothing is selected on the chart: nothing to open.
                if (selected != null) {
                    activity.startActivity(AppFactory.weightBmiDetailIntent(activity, selected, false, false));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Fragment fragment = (Fragment) this.owner;
                fragment.startActivity(AppFactory.addRecordBmiIntent(fragment.requireActivity(), null, false, 6));
                return Unit.INSTANCE;
            }
            case 26: {
                MeasureHeartRateFragment fragment = (MeasureHeartRateFragment) this.owner;
                return new HeartRateCameraXService(((MeasureHeartbeatBinding) fragment.getBinding()).textureCamView,
                        (LifecycleHolder) fragment.lifecycleOwnerLazy.getValue(), fragment.requireContext(), fragment.getViewModel());
            }
            default:
                throw new IllegalStateException("DependencyFactory has no case for kind " + this.kind);
        }
    }
}
