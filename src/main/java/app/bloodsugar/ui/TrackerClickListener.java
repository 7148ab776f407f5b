/*
 * Click handler for buttons in TrackerSugarFragment's tutorial overlays, with the action fixed by
 * actionType. It dismisses the current showcase queue. It then either moves the tutorial on by
 * posting TutorialStepRunnable steps, or, for 4 and any unmatched value, records in
 * SharedPrefStore that the tutorial was shown. The queue it dismisses must already have been set
 * by TutorialStepRunnable, or dismiss is called on null.
 */
package app.bloodsugar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.FragmentBloodSugarBinding;
import app.prefs.SharedPrefStore;

public final class TrackerClickListener implements View.OnClickListener {
    public final int actionType;

    public final TrackerSugarFragment fragment;

    public TrackerClickListener(TrackerSugarFragment fragment, 
                                int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackerSugarFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0: {
                fragment.queueTracker.dismiss();
                ((FragmentBloodSugarBinding) fragment.getBinding()).scrollView.post(new TutorialStepRunnable(fragment, 0));
                new Handler(Looper.getMainLooper()).postDelayed(new TutorialStepRunnable(fragment, 1), 700L);
                return;
            }
            case 1: {
                fragment.queueTracker.dismiss();
                return;
            }
            case 2: {
                fragment.queueTracker.dismiss();
                return;
            }
            case 3: {
                fragment.queue.dismiss();
                // No scroll here: step 2 shows fancyView2 in queue after the same 700 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new TutorialStepRunnable(fragment, 2), 700L);
                return;
            }
            case 4: {
                ((SharedPrefStore) fragment.getSharePref()).markTutorialShown();
                fragment.queue.dismiss();
                return;
            }
            default: {
                ((SharedPrefStore) fragment.getSharePref()).markTutorialShown();
                fragment.queue.dismiss();
                return;
            }
        }
    }
}
