package app.model;

/**
 * EventBus event posted after a blood sugar record was saved; the home card reloads on it.
 */
public final class SugarRecordEvent {
    public static final SugarRecordEvent INSTANCE = new SugarRecordEvent();

    private SugarRecordEvent() {
    }
}
