package updates;

/**
 * EventBus event posted after the ranges of a blood sugar type were saved: the screens showing
 * levels reload.
 */
public final class UpdateBloodEvent {
    public static final UpdateBloodEvent INSTANCE = new UpdateBloodEvent();

    private UpdateBloodEvent() {
    }
}
