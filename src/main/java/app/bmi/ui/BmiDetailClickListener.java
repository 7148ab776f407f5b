/*
 * Moves the BMI detail screen's tutorial forward one step per click, picked by action code. Codes
 * 1–6 dismiss the activity's current tutorialQueue and, 500 ms later on the main thread, run a
 * BmiDetailDelayedTask that shows the next highlighted view. The steps go edit, delete, result,
 * comment, time, then advice. Code 7 and above store show_tutorial_detail_bmi as true and only
 * dismiss the queue. Code 0 only hides the interstitial loading. tutorialQueue must be set before
 * codes 1 and up run; each delayed task replaces it.
 */
package app.bmi.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import databinding.ActivityDetailWeightBmiBinding;
import extensions.BooleanPreferenceWriter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class BmiDetailClickListener implements View.OnClickListener {
    public final int action;

    public final WeightBmiDetailActivity activity;

    public BmiDetailClickListener(WeightBmiDetailActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        WeightBmiDetailActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i3 = WeightBmiDetailActivity.defaultValue;
                // Checks that the captured activity is not null before any use.
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.hideInterstitialLoading();
                return;
            }
            case 1: {
                int i4 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // Every code other than 0 reads tutorialQueue. A missing queue throws, and the
                // error names it queue.
                FancyShowCaseQueue tutorialSequence = activity.tutorialQueue;
                if (tutorialSequence == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence.dismiss();
                // The next step's queue is built only after this 500 ms delay, on the main looper,
                // so the dismissed showcase is gone before a new one opens.
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 1), 500L);
                return;
            }
            case 2: {
                int i5 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = activity.tutorialQueue;
                if (tutorialSequence2 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence2.dismiss();
                // Code 2 hands off to task 0, which highlights tutorialBtnDelete.
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 0), 500L);
                return;
            }
            case 3: {
                int i6 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence3 = activity.tutorialQueue;
                if (tutorialSequence3 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence3.dismiss();
                // Code 3 hands off to task code 6, which hits that task's default branch and
                // highlights tutorialResult.
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 6), 500L);
                return;
            }
            case 4: {
                int i7 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence4 = activity.tutorialQueue;
                if (tutorialSequence4 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence4.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 2), 500L);
                return;
            }
            case 5: {
                int i8 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence5 = activity.tutorialQueue;
                if (tutorialSequence5 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence5.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 3), 500L);
                return;
            }
            case 6: {
                int i9 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence6 = activity.tutorialQueue;
                if (tutorialSequence6 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence6.dismiss();
                ((ActivityDetailWeightBmiBinding) activity.getBinding()).scrollView.post(new BmiDetailDelayedTask(activity, 4));
                new Handler(Looper.getMainLooper()).postDelayed(new BmiDetailDelayedTask(activity, 5), 500L);
                return;
            }
            case 7: {
                int i10 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // Saving this flag before dismissing marks the detail tutorial as done. Code 7 and
                // the default branch do the same thing.
                BooleanPreferenceWriter.write((SharedPrefStore) activity.getSharePref(), "show_tutorial_detail_bmi", true);
                FancyShowCaseQueue tutorialSequence7 = activity.tutorialQueue;
                if (tutorialSequence7 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence7.dismiss();
                return;
            }
            default: {
                int i11 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                BooleanPreferenceWriter.write((SharedPrefStore) activity.getSharePref(), "show_tutorial_detail_bmi", true);
                FancyShowCaseQueue tutorialSequence8 = activity.tutorialQueue;
                if (tutorialSequence8 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence8.dismiss();
                return;
            }
        }
    }
}
