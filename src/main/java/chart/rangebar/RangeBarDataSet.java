/*
 * Holds the range bar entries of one series together with the styling RangeBarRenderer reads: a
 * bar width in x-value units, per-entry colors, and the colors and flag used to mark the lowest
 * and highest bars. getMinEntry and getMaxEntry pass the entries through n_2.a0 with a
 * SortComparator, then scan the result once. They return the entry with the smallest minValue or
 * the largest maxValue, or null when there are no entries. Every entry must be a RangeBarEntry,
 * since both scans cast each element.
 */
package chart.rangebar;

import app.bloodsugar.chart.SortComparator;

import in.n_2;

import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.Entry;

public final class RangeBarDataSet extends BarLineScatterCandleBubbleDataSet {

    public int lowHighlightColor;
    public int highHighlightColor;
    public boolean highlightExtremes;
    public List entryColors;
    public float barWidth;

    /**
     * Looks the entry up with equals, so a RangeBarEntry matching another one in x, min and max
     * yields the first equal entry's index; -1 when none matches.
     */
    @Override
    public final int a(Entry value) {
        return o.indexOf(value);
    }

    /**
     * Only a strictly larger maxValue replaces the current candidate, so on ties the earliest
     * entry in the order returned by n_2.a0 wins; for maxima 5, 8, 8 the first 8 is returned. A
     * single entry is returned without any comparison.
     */
    public final RangeBarEntry getMaxEntry() {
        List<Entry> mValues = o;
        Iterable entries = (Iterable) n_2.a0((Iterable) mValues, new SortComparator(9));
        Iterator iterator = entries.iterator();
        Object maxElem;
        if (!iterator.hasNext()) {
            maxElem = null;
        } else {
            Object maxElem2 = iterator.next();
             if (!iterator.hasNext()) {
                 maxElem = maxElem2;
             } else {
                 RangeBarEntry rangeBarEntry = (RangeBarEntry) maxElem2;
                 float maxValue = rangeBarEntry.maxValue;
                 do {
                     Object e = iterator.next();
                     RangeBarEntry rangeBarEntry1 = (RangeBarEntry) e;

                     float v2 = rangeBarEntry1.maxValue;
                     if (Float.compare(maxValue, v2) < 0) {
                         maxElem2 = e;
                         maxValue = v2;
                     }
                 } while (iterator.hasNext());

                 maxElem = maxElem2;
             }
        }
        return (RangeBarEntry) maxElem;
    }

    /**
     * Mirrors getMaxEntry on minValue with a strictly smaller test, so for minima 3, 1, 1 the
     * first 1 is kept.
     */
    public final RangeBarEntry getMinEntry() {
        List<Entry> mValues = o;
        Iterable entries = (Iterable) n_2.a0((Iterable) mValues, new SortComparator(8));
        Iterator iterator = entries.iterator();
        Object minElem;
        if (!iterator.hasNext()) {
            minElem = null;
        } else {
            Object minElem2 = iterator.next();
            if (!iterator.hasNext()) {
                minElem = minElem2;
            } else {
                RangeBarEntry rangeBarEntry = (RangeBarEntry) minElem2;
                float minValue = rangeBarEntry.minValue;
                do {
                    Object e = iterator.next();
                    RangeBarEntry rangeBarEntry1 = (RangeBarEntry) e;

                    float v2 = rangeBarEntry1.minValue;
                    if (Float.compare(minValue, v2) > 0) {
                        minElem2 = e;
                        minValue = v2;
                    }
                } while (iterator.hasNext());

                minElem = minElem2;
            }
        }
        return (RangeBarEntry) minElem;
    }

    /**
     * barWidth starts at 0 and entryColors at null; the renderer reads both, so they must be set
     * before drawing.
     */
    public RangeBarDataSet(String label, List entries) {
        super(label, entries);
    }

}
