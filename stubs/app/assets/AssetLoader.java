// Stand-in for PageIndicatorView's AnimationManager (com.rd.animation, not served): animates the
// indicator and reports each frame to the listener.
package app.assets;

import app.report.ReportResult;

public final class AssetLoader {
    public final ReportResult indicator;
    public final Object listener;

    public AssetLoader(ReportResult indicator, Object listener) {
        this.indicator = indicator;
        this.listener = listener;
    }
}
