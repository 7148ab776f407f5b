/*
 * Decides where a home-screen entry leads by checking whether its view model LiveData holds a
 * value yet. Kind 0 checks bloodPressureLiveData, which LoadLatestBloodPressure fills. Kind 2
 * checks summaryLiveData, which LoadLatestBmi fills. Any other kind above 1 checks
 * bloodSugarLiveData, which SetFlagFalse fills from the heart-rate repository. Kind 1 checks
 * heartRateLiveData. invoke simply delegates to navigate and returns Unit.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;

import app.dialog.AddRecordHeartRateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.BloodSugarDetailActivity;
import navigation.NavUtils;

import app.ui.AppFactory;

import util.AppUtils;

// Opens a measurement's tracker when a latest record exists, otherwise the screen to add one.
public final class TrackerNavAction extends Lambda implements Function0 {
    /**
     * Chooses the branch in navigate: 0, 1 and 2 are explicit, and every other value uses the
     * default branch.
     */
    public final int kind;
    public final HomeFragment homeFragment;
    public final FragmentActivity activity;

    public TrackerNavAction(HomeFragment homeFragment, FragmentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.homeFragment = homeFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        int i = this.kind;
        HomeFragment homeFragment = this.homeFragment;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0: {
                int marker = HomeFragment.INIT_MARKER;
                Intent intent;
                // getValue is null until a loader has posted and also when the loader found no
                // row, so both cases lead to the add-record screen.
                if (homeFragment.getViewModel().bloodPressureLiveData.getValue() != null) {
                    intent = TrackerBloodPressureActivity.companion.newIntent(activity);
                } else {
                    // A null record and true are passed to the blood-pressure add intent builder,
                    // together with the value 2.
                    intent = BloodSugarDetailActivity.addBloodPressureIntent(activity, null, true, 2);
                }
                activity.startActivity(intent);
                return;
            }
            case 1: {
                int marker = HomeFragment.INIT_MARKER;
                if (homeFragment.getViewModel().heartRateLiveData.getValue() != null) {
                    // A present heartRateLiveData value opens the intent from
                    // NavUtils.trackerBloodSugarIntent built with false.
                    activity.startActivity(NavUtils.trackerBloodSugarIntent(activity, false));
                } else {
                    // context is the same activity object, so the intent is built and started from
                    // the activity as in the other branches.
                    Context context = this.activity;
                    Intent g = BloodSugarDetailActivity.bloodSugarIntent(context, null, 3, null, true, 10);
                    context.startActivity(g);
                }
                return;
            }
            case 2: {
                int marker = HomeFragment.INIT_MARKER;
                Intent intent2;
                if (homeFragment.getViewModel().summaryLiveData.getValue() != null) {
                    intent2 = new Intent(activity, (Class<?>) WeightBmiActivity.class);
                } else {
                    // With no BMI row loaded, the add-record intent comes from AppFactory with a
                    // null record, true and 2.
                    intent2 = AppFactory.addRecordBmiIntent(activity, null, true, 2);
                }
                activity.startActivity(intent2);
                return;
            }
            default: {
                int marker = HomeFragment.INIT_MARKER;
                if (homeFragment.getViewModel().bloodSugarLiveData.getValue() != null) {
                    // A non-null bloodSugarLiveData value, posted from the heart-rate repository,
                    // opens TrackerHeartRateActivity.
                    activity.startActivity(new Intent(activity, (Class<?>) TrackerHeartRateActivity.class));
                } else {
                    AddRecordHeartRateDialog dialog = new AddRecordHeartRateDialog();
                    // This branch starts no activity; a new AddRecordHeartRateDialog is handed to
                    // AppUtils.launchInLifecycleScope together with the fragment.
                    AppUtils.launchInLifecycleScope(homeFragment, dialog);
                }
                return;
            }
        }
    }
}
