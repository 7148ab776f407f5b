package holder;

/**
 * Payload of ReminderActionLambda's default action, which checks that the held value is set.
 */
public final class ValueHolder {
    public final Value holder;

    public ValueHolder(Object value) {
        this.holder = new Value(value);
    }

    public static final class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }
    }
}
