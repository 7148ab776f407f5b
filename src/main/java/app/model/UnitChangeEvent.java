package app.model;

/**
 * EventBus event posted after the profile or the weight unit changed (age, gender, kg/lb); the
 * BMI screens redraw on it.
 */
public final class UnitChangeEvent {
    public static final UnitChangeEvent INSTANCE = new UnitChangeEvent();

    private UnitChangeEvent() {
    }
}
