package z6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.formatter.ValueFormatter.
 * Extended by the app's own formatters; it adds nothing to the library class.
 */
public abstract class c_2 extends com.github.mikephil.charting.formatter.ValueFormatter {

    public c_2() {
        super();
    }
}
