package app.heartrate.ui;

/**
 * Host of the stress chart screen (StressActivity). The screen only checks that its host is one.
 */
public interface StressChartHost {
}
