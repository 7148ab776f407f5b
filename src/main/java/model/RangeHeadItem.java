package model;

/**
 * A header row of a range's advice content.
 */
public final class RangeHeadItem implements RangeItem {
    public final int textResId;

    public RangeHeadItem(int textResId) {
        this.textResId = textResId;
    }
}
