package e7;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.listener.OnChartValueSelectedListener.
 * Implemented by the app's own listeners; it adds nothing to the library interface.
 */
public interface d_2 extends com.github.mikephil.charting.listener.OnChartValueSelectedListener {
}
