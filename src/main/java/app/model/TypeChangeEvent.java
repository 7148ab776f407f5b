package app.model;

/** EventBus event posted when the analysis screen switches its blood sugar type to "all types". */
public final class TypeChangeEvent {
    public static final TypeChangeEvent INSTANCE = new TypeChangeEvent();

    private TypeChangeEvent() {
    }
}
