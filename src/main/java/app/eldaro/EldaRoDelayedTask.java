/*
 * Runnable posted to the main looper for the chart screen's tutorial and scrolling. Step 0 builds
 * a new tutorial queue holding only the activity's fancyView2, starts it and stores it as the
 * activity's queue, replacing the previous one. Any other step scrolls the report's scroll view
 * down to the bottom edge of the detail layout.
 */
package app.eldaro;

import app.binding.PieReportBinding;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EldaRoDelayedTask implements Runnable {
    public final int step;
    public final EldaRoActivity activity;

    public EldaRoDelayedTask(EldaRoActivity eldaRoActivity, int step) {
        this.step = step;
        this.activity = eldaRoActivity;
    }

    @Override
    public final void run() {
        EldaRoActivity this$0 = this.activity;
        switch (this.step) {
            case 0:
                int requestCode = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = this$0.fancyView2;
                // fancyView2 is late-initialised. If it is unset,
                // UninitializedPropertyAccessException is thrown and the activity's queue keeps
                // its old value.
                if (fancyView != null) {
                    tutorialSequence.views.add(fancyView);
                    tutorialSequence.start();
                    this$0.queue = tutorialSequence;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
            // Any step other than 0 lands here. getBottom is read when the task runs, so the
            // scroll target reflects the layout at that moment.
            default:
                ((PieReportBinding) this$0.getBinding()).scrollView.scrollTo(0, ((PieReportBinding) this$0.getBinding()).detailLayout.getBottom());
                break;
        }
    }
}
