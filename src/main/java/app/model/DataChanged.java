package app.model;

/**
 * EventBus event posted after blood sugar records were deleted or cleared.
 */
public final class DataChanged {
    public static final DataChanged INSTANCE = new DataChanged();

    private DataChanged() {
    }
}
