package model;

import java.util.List;

/**
 * The advice shown for one blood sugar range, row by row.
 */
public final class RangeContent {
    public final List<RangeItem> items;
    // The same list under the name the advice screens read.
    public final List<RangeItem> recommendations;

    public RangeContent(List<RangeItem> items) {
        this.items = items;
        this.recommendations = items;
    }
}
