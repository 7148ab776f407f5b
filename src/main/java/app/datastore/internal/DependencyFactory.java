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

/**
 * Lazy initializers of several classes; kind picks what invoke() builds for owner:
 * 5 the owner itself (view model owner of EditRangeDialog), 16 and 17 the app's preferences (native
 * ad pools), 18 and 19 the binding of a ViewBindingFragment / ViewBindingDialogFragment, 24 the
 * AlarmManager of ReminderAlarmScheduler, 25 the NotificationManager of NotificationChannelSetup,
 * 26 the camera service of MeasureHeartRateFragment; 21 is the click on the "no record yet" row of a
 * history list (BaseHistoryFragment: the blood pressure history), which opens the add screen. Kinds 10,
 * 11 and 12 are click callbacks of the BMI screens and have no case here yet.
 */
public final class DependencyFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public DependencyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return this.owner;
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
