/*
 * Handles clicks on the chart screen, with the action fixed at construction choosing what happens.
 * Action 0 opens the filter dialog through FilterDialogJob once the activity is started. Every
 * other action advances the activity's tutorial queue. Action 1 also posts EldaRoDelayedTask step
 * 0 to the main looper 700 ms later. Actions 2 and above first record in shared preferences that
 * the chart tutorial was shown.
 */
package app.eldaro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.coroutines.LifecycleCoroutineScopes;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EldaRoClickListener implements View.OnClickListener {
    public final int action;
    public final EldaRoActivity activity;

    public EldaRoClickListener(EldaRoActivity eldaRoActivity, int action) {
        this.action = action;
        this.activity = eldaRoActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EldaRoActivity this$0 = this.activity;
        switch (action) {
            case 0:
                int requestCode = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // launchWhenStarted defers the job, so the dialog is not shown while the
                // activity's lifecycle is below STARTED.
                LifecycleCoroutineScopes.getLifecycleScope(this$0).launchWhenStarted(new FilterDialogJob(this$0, null));
                break;
            case 1:
                int requestCode2 = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // queue is late-initialised on the activity. Reading it before it is assigned
                // throws UninitializedPropertyAccessException, and the throw null that follows is
                // never reached.
                FancyShowCaseQueue tutorialSequence = this$0.queue;
                if (tutorialSequence != null) {
                    // The current queue is advanced first. The task posted below builds a fresh
                    // queue 700 ms later and stores it in the activity's queue field.
                    tutorialSequence.next();
                    // Start the second tutorial step after a short delay
                    new Handler(Looper.getMainLooper()).postDelayed(new EldaRoDelayedTask(this$0, 0), 700L);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
            case 2:
                int requestCode3 = EldaRoActivity.REQUEST_CODE;
                // The chart tutorial is marked as shown before the queue is read. The flag is
                // therefore saved even if queue was never set and the read below throws.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((SharedPrefStore) this$0.getSharePref()).markTutorialChartBloodShown();
                FancyShowCaseQueue currentSequence = this$0.queue;
                if (currentSequence != null) {
                    currentSequence.next();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
            // Performs the same steps as action 2, for every action value other than 0, 1 and 2.
            default:
                int requestCode4 = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((SharedPrefStore) this$0.getSharePref()).markTutorialChartBloodShown();
                FancyShowCaseQueue lastSequence = this$0.queue;
                if (lastSequence != null) {
                    lastSequence.next();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
        }
    }
}
