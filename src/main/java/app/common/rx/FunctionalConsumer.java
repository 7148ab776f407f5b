/*
 * Acts as a value consumer whose behaviour depends on kind: kind 0 ignores every value and reports
 * itself as "EmptyConsumer", while any other kind wraps the received Throwable in WrappedThrowable
 * and passes it to h_2.J.
 */
package app.common.rx;

import c0.h_2;

import app.errors.WrappedThrowable;
import app.functions.ValueConsumer;

public final class FunctionalConsumer implements ValueConsumer {
    public final int kind;

    public FunctionalConsumer(int kind) {
        this.kind = kind;
    }

    @Override 
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The argument must be a Throwable or null; any other type fails the cast with
                // ClassCastException.
                h_2.J(new WrappedThrowable((Throwable) obj));
                return;
        }
    }

    @Override 
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
