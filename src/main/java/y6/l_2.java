package y6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieEntry.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class l_2 extends com.github.mikephil.charting.data.PieEntry {

    public l_2(float value) {
        super(value);
    }
}
