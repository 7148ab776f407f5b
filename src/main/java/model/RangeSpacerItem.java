package model;

/**
 * The empty row between parts of a range's advice content; one instance is shared.
 */
public final class RangeSpacerItem implements RangeItem {
    public static final RangeSpacerItem INSTANCE = new RangeSpacerItem();

    private RangeSpacerItem() {
    }
}
