/*
 * Runs the delayed parts of the detail history tutorial: each id either scrolls scrollContent to a
 * fixed layout edge or starts the next showcase step. A step case puts one FancyShowCaseView from
 * the activity into a fresh FancyShowCaseQueue, calls b() on it and saves it in tutorialGroup, or
 * in fancyViewGroup for id 9, replacing the queue held there. DetailBloodHistoryClickListener
 * later calls a() on that saved queue, so the two classes hand the current queue back and forth
 * through the activity's fields. The scroll ids 0 and 4 are posted by the listener straight to
 * scrollContent, ahead of a delayed step.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import app.binding.TrackerHistoryBinding;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only a step id and the activity; run() reads the activity's fields when it runs, not at
 * construction, so it sees showcase views assigned after it was posted.
 */
public final class DetailBloodHistoryRunnable implements Runnable {
    public final int id;
    public final DetailBloodHistoryActivity activity;

    public DetailBloodHistoryRunnable(DetailBloodHistoryActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int id = this.id;
        DetailBloodHistoryActivity activity = this.activity;
        switch (id) {
            // scrollTo sets an absolute offset, so this moves the viewport top to
            // layoutLeftColumn's top whatever the current position, with x forced to 0; queued by
            // listener id 7.
            case 0: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((TrackerHistoryBinding) activity.getBinding()).scrollContent.scrollTo(0, ((TrackerHistoryBinding) activity.getBinding()).layoutLeftColumn.getTop());
                return;
            }
            case 1: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached from listener id 7 after its scroll; adds a single view to a new queue
                // rather than reusing the old one.
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.fancyView7;
                // fancyView7 must already be assigned on the activity; otherwise the step throws
                // UninitializedPropertyAccessException naming it.
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView7");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                // Stored only after b() returns, so the listener's next a() call acts on this
                // step's queue.
                activity.tutorialGroup = queue;
                return;
            }
            case 2: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 3.
                FancyShowCaseView fancyView = activity.fancyView3;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView3");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            case 3: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 5.
                FancyShowCaseView fancyView = activity.fancyView5;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView5");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            // Puts the viewport top at layoutDetail's bottom edge; listener id 8 queues this
            // before fancyView8 is shown.
            case 4: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((TrackerHistoryBinding) activity.getBinding()).scrollContent.scrollTo(0, ((TrackerHistoryBinding) activity.getBinding()).layoutDetail.getBottom());
                return;
            }
            case 5: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 8, 500 ms after the scroll of id 4.
                FancyShowCaseView fancyView = activity.fancyView8;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView8");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            case 6: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 4.
                FancyShowCaseView fancyView = activity.fancyView4;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView4");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            case 7: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 2.
                FancyShowCaseView fancyView = activity.fancyView2;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            case 8: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 6.
                FancyShowCaseView fancyView = activity.fancyView6;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView6");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                activity.tutorialGroup = queue;
                return;
            }
            case 9: {
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                // Reached from listener id 11, 700 ms after the first chart queue's a() call.
                FancyShowCaseView fancyView = activity.fancyViewChart2;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyViewChart2");
                    throw null;
                }
                queue.a.add(fancyView);
                queue.b();
                // Stored in fancyViewGroup, not tutorialGroup, so the listener's chart branches,
                // which read fancyViewGroup, act on it next.
                activity.fancyViewGroup = queue;
                return;
            }
            // Any id not listed, 10 and above or negative, scrolls to layoutDetail's top and,
            // unlike the other cases, skips the null check on activity.
            default:
                ((TrackerHistoryBinding) activity.getBinding()).scrollContent.scrollTo(0, ((TrackerHistoryBinding) activity.getBinding()).layoutDetail.getTop());
                return;
        }
    }
}
