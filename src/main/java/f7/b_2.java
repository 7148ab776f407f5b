package f7;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer.
 * Extended by the app's own renderer; it adds nothing to the library class.
 */
public abstract class b_2 extends com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer {

    public b_2(com.github.mikephil.charting.animation.ChartAnimator animator, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }
}
