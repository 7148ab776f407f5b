// Stand-in for PageIndicatorView's IndicatorManager.Listener (com.rd, not served): the view that is
// redrawn when the indicator changes.
package app.util3;

public interface IndicatorListener {
    void onIndicatorUpdated();
}
