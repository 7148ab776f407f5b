package app.model;

/**
 * EventBus event posted after heart-rate or stress rows of blood_table were added, changed or
 * deleted.
 */
public final class HeartRateRecordEvent {
    public static final HeartRateRecordEvent INSTANCE = new HeartRateRecordEvent();

    private HeartRateRecordEvent() {
    }
}
