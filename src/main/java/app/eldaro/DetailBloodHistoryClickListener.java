/*
 * Handles clicks on the detail history screen, choosing the action from the id given at
 * construction. Id 0 shows the reward ad, and id 1 starts a reset of the current reminder. Ids 2
 * to 8 call a() on the activity's current tutorialGroup queue, then post a
 * DetailBloodHistoryRunnable that builds the next single-view queue and stores it back into
 * tutorialGroup, so each step depends on the previous runnable having set that field. Ids 9 and 10
 * end that chain by saving show_tutorial_detail_blood. Id 11 and any other id do the same with the
 * chart queue fancyViewGroup.
 */
package app.eldaro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;

import app.binding.TrackerHistoryBinding;
import app.bloodpressure.task.ReminderResetCoroutine;
import app.prefs.SharedPrefStore;
import app.reminder3.Reminder;
import extensions.BooleanPreferenceWriter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * The same class serves many views, told apart only by id; activity is the screen whose fields and
 * view model each branch reads or replaces.
 */
public final class DetailBloodHistoryClickListener implements View.OnClickListener {
    public final int id;
    public final DetailBloodHistoryActivity activity;

    public DetailBloodHistoryClickListener(DetailBloodHistoryActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        DetailBloodHistoryActivity activity = this.activity;
        switch (id) {
            case 0: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                // Throws if activity is null; every branch repeats this check before touching the
                // activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showRewardAd();
                return;
            }
            case 1: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reads the reminder's current value; when it is null the click does nothing and
                // no reset work is handed off.
                Reminder reminder = (Reminder) activity.getViewModel().reminder.getValue();
                if (reminder != null) {
                    DetailHistoryModel model = activity.getViewModel();
                    // Passes the view model's viewModelScope and Dispatchers.IO together with a
                    // new ReminderResetCoroutine built from this view model and the reminder just
                    // read.
                    m6.b_2.m(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new ReminderResetCoroutine(model, reminder, null), 2);
                }
                return;
            }
            case 2: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                // If no queue has been stored in tutorialGroup yet, this throws
                // UninitializedPropertyAccessException naming queue instead of failing later with
                // a plain null pointer.
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                // Calls a() on the current step's queue first; the replacement queue only appears
                // in tutorialGroup once the delayed runnable runs.
                queue.a();
                // After 500 ms on the main thread, runnable 7 puts fancyView2 into a new queue and
                // stores it in tutorialGroup, so click id 2 leads to fancyView2.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 7), 500L);
                return;
            }
            case 3: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                // Runnable 2 shows fancyView3 next.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 2), 500L);
                return;
            }
            case 4: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                // Runnable 6 shows fancyView4 next.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 6), 500L);
                return;
            }
            case 5: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                // Runnable 5 would be fancyView8; here runnable 3 is used, which shows fancyView5
                // next.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 3), 500L);
                return;
            }
            case 6: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                // Runnable 8 shows fancyView6 next.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 8), 500L);
                return;
            }
            case 7: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                ((TrackerHistoryBinding) activity.getBinding()).scrollContent.post(new DetailBloodHistoryRunnable(activity, 0));
                // The scroll to layoutLeftColumn's top was posted to scrollContent just above with
                // no delay, so it runs before this 500 ms step, in which runnable 1 shows
                // fancyView7.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 1), 500L);
                return;
            }
            case 8: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                ((TrackerHistoryBinding) activity.getBinding()).scrollContent.post(new DetailBloodHistoryRunnable(activity, 4));
                // Same pattern as id 7: runnable 4 scrolls so layoutDetail's bottom is at the top
                // first, then runnable 5 shows fancyView8 after 500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 5), 500L);
                return;
            }
            case 9: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is saved before the queue check, so it is stored even if the check
                // below throws; no next step is scheduled, which ends the chain.
                BooleanPreferenceWriter.write((SharedPrefStore) activity.getPrefs(), "show_tutorial_detail_blood", true);
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                return;
            }
            case 10: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same as id 9: saves the flag, calls a() on the queue and schedules nothing
                // further.
                BooleanPreferenceWriter.write((SharedPrefStore) activity.getPrefs(), "show_tutorial_detail_blood", true);
                FancyShowCaseQueue queue = activity.tutorialGroup;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.a();
                return;
            }
            case 11: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The chart steps use fancyViewGroup, a second queue kept apart from tutorialGroup
                // and reported as queueChart when unset.
                FancyShowCaseQueue chartQueue = activity.fancyViewGroup;
                if (chartQueue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queueChart");
                    throw null;
                }
                chartQueue.a();
                // Waits 700 ms, longer than the 500 ms of the other steps, before runnable 9
                // builds the fancyViewChart2 queue and stores it back into fancyViewGroup.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailBloodHistoryRunnable(activity, 9), 700L);
                return;
            }
            default: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SharedPrefStore) activity.getPrefs()).setChartTutorialShown();
                // setChartTutorialShown has already run above, so the chart flag is saved even if
                // this queue was never set and the check throws; nothing further is scheduled.
                FancyShowCaseQueue chartQueue = activity.fancyViewGroup;
                if (chartQueue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queueChart");
                    throw null;
                }
                chartQueue.a();
                return;
            }
        }
    }
}
