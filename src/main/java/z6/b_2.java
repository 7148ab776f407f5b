package z6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.formatter.DefaultValueFormatter.
 * Built by the app's own chart; it adds nothing to the library class.
 */
public class b_2 extends com.github.mikephil.charting.formatter.DefaultValueFormatter {

    public b_2(int digits) {
        super(digits);
    }
}
