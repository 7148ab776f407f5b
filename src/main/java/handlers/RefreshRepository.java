package handlers;

import app.binding.ChartReportBinding;

import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

/**
 * A step a screen posts to its scroll view. Kind 14: the BMI analysis screen, with only the BMI
 * line chart unlocked, scrolls past that chart's detail card to the next (locked) chart.
 */
public final class RefreshRepository implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshRepository(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        DetailAnalysisBmiActivity activity = (DetailAnalysisBmiActivity) this.target;
        ChartReportBinding binding = (ChartReportBinding) activity.getBinding();
        binding.scrollView.scrollTo(0, binding.cslGroupDetail.getBottom());
    }
}
