// Stand-in for MPAndroidChart's renderer.BarLineScatterCandleBubbleRenderer (library not served
// here). g = the visible entry index range; M(entry, set) = isInBoundsX (entry already shown by
// the x animation).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    public XBounds g = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public boolean M(Entry entry, BarLineScatterCandleBubbleDataSet set) {
        if (entry == null) {
            return false;
        }
        return set.a(entry) < set.getEntryCount() * c.getPhaseX();
    }

    /** Indices of the first (b) and last (c) visible entries, d = how many to draw after b. */
    public final class XBounds {

        public int b;
        public int c;
        public int d;

        public void c0(BarLineScatterCandleBubbleDataProvider chart, BarLineScatterCandleBubbleDataSet set) {
            float phaseX = Math.max(0f, Math.min(1f, BarLineScatterCandleBubbleRenderer.this.c.getPhaseX()));
            Entry from = set.f(chart.getLowestVisibleX(), Float.NaN, 2);
            Entry to = set.f(chart.getHighestVisibleX(), Float.NaN, 1);
            b = from == null ? 0 : set.a(from);
            c = to == null ? 0 : set.a(to);
            d = (int) ((c - b) * phaseX);
        }
    }
}
