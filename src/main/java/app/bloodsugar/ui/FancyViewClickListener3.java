/*
 * Handles a click on a tutorial view by showing the next step a moment later. The kind chooses
 * between the fragment's first and second FancyShowCaseView. The chosen view, the clicked view and
 * the fragment go to a TaskRunnable posted to the main looper with a 200 ms delay. A tutorial view
 * that is still unset when clicked ends in AppUtils.throwUninitialized with its name.
 */
package app.bloodsugar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.showcase.ViewInflateCallback;
import app.tasks.TaskRunnable;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener3 implements ViewInflateCallback {
    public final int kind;
    public final AnalysisDetailFragment controller;

    public FancyViewClickListener3(AnalysisDetailFragment chartController, int i) {
        this.kind = i;
        this.controller = chartController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AnalysisDetailFragment chartController = this.controller;
        // Kind 0 uses firstTutorial; every other kind uses secondTutorial.
        switch (i) {
            case 0:
                FancyShowCaseView firstTutorial = chartController.firstTutorial;
                if (firstTutorial != null) {
                    // Posting through a main-looper Handler runs the step on the UI thread 200 ms
                    // after this click handler has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(22, view, firstTutorial, chartController), 200L);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView1");
                    throw null;
                }
            default:
                FancyShowCaseView secondTutorial = chartController.secondTutorial;
                if (secondTutorial != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(22, view, secondTutorial, chartController), 200L);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
        }
    }
}
