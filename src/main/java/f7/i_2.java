package f7;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.renderer.XAxisRenderer.
 * Extended by the app's own x axis renderer; it adds nothing to the library class.
 */
public class i_2 extends com.github.mikephil.charting.renderer.XAxisRenderer {

    public i_2(com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler, com.github.mikephil.charting.components.XAxis xAxis, com.github.mikephil.charting.utils.Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }
}
