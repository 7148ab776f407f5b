/*
 * Drives the add-record BMI tutorial from its buttons. Each instance is bound to one step by its
 * index, and a click dismisses the showcase queue held in the activity's queue field. The first
 * three steps then wait 700 ms on the main looper and post an AddRecordBmiRunnable. That runnable
 * builds and shows the next one-view queue and stores it back in the activity, so the next click
 * dismisses that one. The last steps instead record in shared preferences that the tutorial was
 * shown, and bring up the keyboard.
 */
package app.bmi.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import extensions.BooleanPreferenceWriter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

public final class AddRecordBmiClickListener implements View.OnClickListener {

    public final int index;

    public final AddRecordBmiActivity activity;

    public AddRecordBmiClickListener(AddRecordBmiActivity addRecordBmiActivity, int i2) {
        this.index = i2;
        this.activity = addRecordBmiActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 leads to runnable step 4 (fancyView2), index 1 to step 3 (fancyView3) and index
        // 2 to step 2 (fancyView4). Index 3 and any other value end the tutorial.
        switch (index) {
            case 0:
                int i8 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence = activity.queue;
                if (tutorialSequence != null) {
                    tutorialSequence.dismiss();
                    // The old overlay is dismissed before the delayed step swaps a new queue into
                    // activity.queue. The step is posted to the main looper, the thread that owns
                    // the views it shows.
                    new Handler(Looper.getMainLooper()).postDelayed(new AddRecordBmiRunnable(activity, 4), 700L);
                    return;
                }
                // If queue was never set, nothing is dismissed, and the throw null that follows
                // ends the click with an exception instead of falling into the next case.
                AppUtils.throwUninitialized("queue");
                throw null;
            case 1:
                int i7 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = activity.queue;
                if (tutorialSequence2 != null) {
                    tutorialSequence2.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new AddRecordBmiRunnable(activity, 3), 700L);
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
            case 2:
                int i2 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence3 = activity.queue;
                if (tutorialSequence3 != null) {
                    tutorialSequence3.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new AddRecordBmiRunnable(activity, 2), 700L);
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
            case 3:
                int i6 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // The flag is written before the queue is read, so the completed state is stored
                // even if queue is null and the click then throws.
                BooleanPreferenceWriter.putBoolean((SharedPrefStore) activity.getSharePref(), "show_tutorial_add_record_bmi", true);
                FancyShowCaseQueue tutorialSequence4 = activity.queue;
                if (tutorialSequence4 != null) {
                    tutorialSequence4.dismiss();
                    activity.showKeyboard();
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
            default:
                int i5 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                BooleanPreferenceWriter.putBoolean((SharedPrefStore) activity.getSharePref(), "show_tutorial_add_record_bmi", true);
                FancyShowCaseQueue tutorialSequence5 = activity.queue;
                if (tutorialSequence5 != null) {
                    tutorialSequence5.dismiss();
                    activity.showKeyboard();
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
        }
    }
}
