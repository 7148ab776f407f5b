/*
 * Handles clicks on AnalysisDetailFragment controls, with the index picking one of six behaviours.
 * Index 0 opens the type list popup and index 1 the time chart popup for the current order. Index
 * 2 queues the detail action, and index 3 advances the tutorial and, 700 ms later, starts the
 * second tutorial. Index 4 and any other index mark the chart tutorial shown and advance the
 * queue. The popup and the tutorial queue live on the fragment as tipPopup and tutorialSequence,
 * where TypeSelectAction and DelayedScrollRunnable also use them.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnalysisDetailBinding;
import app.binding.ListItemBinding;
import app.prefs.SharedPrefStore;
import app.util.AppUtils;
import bloodpressure.ui.DismissCallback;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class TypeSelectClickListener implements View.OnClickListener {
    public final int index;
    public final AnalysisDetailFragment fragment;

    public TypeSelectClickListener(AnalysisDetailFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AnalysisDetailFragment analysisDetailFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                Context requireContext = analysisDetailFragment.requireContext();
                AppUtils.checkNotNullMessage(requireContext, "requireContext()");
                AppUtils.checkNotNullMessage(view, "it");
                ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).typeButton.setSelected(true);
                LayoutInflater from = LayoutInflater.from(requireContext);
                ListItemBinding inflater = ListItemBinding.inflatePopup(from);
                ((RecyclerView) inflater.child).setAdapter((BloodSugarTypeAdapter) analysisDetailFragment.chartStyleLazy.getValue());
                // The popup width matches the clicked view, and its height of -2 is WRAP_CONTENT.
                // The popup is created focusable.
                PopupWindow popupWindow = new PopupWindow(inflater.getConstraintView(), view.getWidth(), -2, true);
                // Stored on the fragment so TypeSelectAction can dismiss it later; the dismiss
                // listener is attached before the popup shows.
                analysisDetailFragment.tipPopup = popupWindow;
                popupWindow.setOnDismissListener(new DismissCallback(7, analysisDetailFragment));
                PopupWindow popupWindow2 = analysisDetailFragment.tipPopup;
                AppUtils.checkNotNull(popupWindow2);
                // The y offset of -20 pixels lifts the popup so it overlaps the bottom edge of the
                // anchor.
                popupWindow2.showAsDropDown(view, 0, -20);
                return;
            case 1:
                int i3 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                AppUtils.checkNotNullMessage(view, "it");
                analysisDetailFragment.showTimeChartPopup(view, analysisDetailFragment.getViewModel().order);
                return;
            case 2:
                int i4 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                // TypeSelectAction index 1 opens the detail screen only while the state is not
                // saved.
                analysisDetailFragment.runWhenReady(new TypeSelectAction(analysisDetailFragment, 1));
                return;
            case 3:
                int i5 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                FancyShowCaseQueue tutorialSequence = analysisDetailFragment.tutorialSequence;
                if (tutorialSequence != null) {
                    tutorialSequence.next();
                    // The runnable is posted on the main looper. After 700 ms,
                    // DelayedScrollRunnable index 0 replaces tutorialSequence with a new queue
                    // that holds secondTutorial.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedScrollRunnable(analysisDetailFragment, 0), 700);
                    return;
                }
                // The queue must have been created before this click; if it is null, the branch
                // ends with throw null.
                AppUtils.throwUninitialized("queue");
                throw null;
            case 4:
                int i6 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                ((SharedPrefStore) analysisDetailFragment.getPreferences()).markTutorialChartSugarShown();
                FancyShowCaseQueue tutorialSequence2 = analysisDetailFragment.tutorialSequence;
                if (tutorialSequence2 != null) {
                    tutorialSequence2.next();
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
            // Behaves the same as index 4.
            default:
                int i7 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                ((SharedPrefStore) analysisDetailFragment.getPreferences()).markTutorialChartSugarShown();
                FancyShowCaseQueue tutorialSequence3 = analysisDetailFragment.tutorialSequence;
                if (tutorialSequence3 != null) {
                    tutorialSequence3.next();
                    return;
                }
                AppUtils.throwUninitialized("queue");
                throw null;
        }
    }
}
