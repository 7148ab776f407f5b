package b7;

/**
 * Stand-in name kept by the shrunk sources for
 * com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider.
 * Extended by the app's own chart contract; it adds nothing to the library interface.
 */
public interface a_2 extends com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider {
}
