// Stand-in for PageIndicatorView's DrawManager (com.rd.draw, not served): getResult = indicator(),
// update = updateValue (moves the selection).
package app.dispatch;

import app.page.PageEvent;
import app.report.ReportResult;

public final class ResultDispatcher {
    private final ReportResult indicator = new ReportResult();

    public ResultDispatcher(int tag) {
    }

    public ReportResult getResult() {
        return this.indicator;
    }

    public void update(PageEvent value) {
        this.indicator.selectedPosition = value.position;
    }
}
