package app.bloodpressure.history;

import android.view.View;

import app.binding.BloodPressureBinding;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Steps of the blood pressure tracker's tutorials, by kind: 3 scrolls to the top before the chart
 * tutorial is built, 1 scrolls the value card into view, 2 shows the value card step
 * (fancyView2), 0 shows the last step of the ads tutorial (fancyView5).
 */
public final class TutorialRunnable implements Runnable {
    public final BloodPressureTrackerFragment fragment;
    public final int kind;

    public TutorialRunnable(BloodPressureTrackerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BloodPressureBinding binding = (BloodPressureBinding) fragment.getBinding();
        switch (kind) {
            case 3:
                binding.scrollContent.scrollTo(0, 0);
                return;
            case 1:
                View card = binding.cslValueDetail;
                binding.scrollContent.smoothScrollTo(0, card.getTop());
                return;
            case 2:
                fragment.queueTracker = showStep(fragment.fancyView2);
                return;
            default:
                fragment.queue = showStep(fragment.fancyView5);
        }
    }

    private static FancyShowCaseQueue showStep(FancyShowCaseView step) {
        FancyShowCaseQueue sequence = new FancyShowCaseQueue();
        if (step != null) {
            sequence.add(step);
            sequence.show();
        }
        return sequence;
    }
}
