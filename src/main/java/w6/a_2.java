package w6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.charts.BarLineChartBase.
 * Extended by the app's own chart; it adds nothing to the library class.
 */
public abstract class a_2 extends com.github.mikephil.charting.charts.BarLineChartBase {

    public a_2(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
