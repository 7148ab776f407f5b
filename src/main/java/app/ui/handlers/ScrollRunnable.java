package app.ui.handlers;

import app.binding.FragmentStressChartBinding;
import app.binding.PressureReportBinding;
import app.heartrate.ui.StressChartFragment;
import heartrate.ui2.HeartRateChartFragment;

/**
 * Runnable a chart screen posts to its scroll view, so it runs after the views are laid out. The
 * screen has its line chart unlocked while the pie chart is still locked, and scrolls on to the pie.
 * Kind 17: the heart-rate chart (to the pie section); kind 18: the stress chart (past the line
 * chart's detail card). (handlers.RefreshRepository does the same for the BMI analysis, kind 14.)
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 17) {
            HeartRateChartFragment fragment = (HeartRateChartFragment) this.target;
            PressureReportBinding binding = (PressureReportBinding) fragment.getBinding();
            binding.scrollContainer.scrollTo(0, binding.sectionTwo.getTop());
            return;
        }
        StressChartFragment fragment = (StressChartFragment) this.target;
        FragmentStressChartBinding binding = (FragmentStressChartBinding) fragment.getBinding();
        binding.scrollView.scrollTo(0, binding.cslGroupDetail.getBottom());
    }
}
