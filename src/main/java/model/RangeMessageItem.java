package model;

/**
 * A message row of a range's advice content.
 */
public final class RangeMessageItem implements RangeItem {
    public final int messageResId;

    public RangeMessageItem(int messageResId) {
        this.messageResId = messageResId;
    }

    public int getTextResId() {
        return this.messageResId;
    }
}
