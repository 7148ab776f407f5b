// Stand-in for PageIndicatorView's Indicator (com.rd.draw.data, not served): the indicator's
// state (count, selected position).
package app.report;

public final class ReportResult {
    public int count = 3;
    public int selectedPosition;
}
