/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each changed value is passed
 * straight to the function. Equality and hashing depend only on the wrapped function. As a result,
 * two instances wrapping the same function are equal whatever their kind, and any object that is
 * both an Observer and a FunctionHolder can match. kind is stored, but every branch of every
 * switch here does the same thing, so its value never changes behaviour.
 */
package app.stress.history;

import androidx.lifecycle.Observer;

import common.AppUtils;

import kotlin.jvm.functions.Function1;

import runtime.FunctionHolder;

public final class FunctionObserver implements Observer, FunctionHolder {
    public final Function1 function;
    /**
     * Read only to pick a switch branch. Because all branches act alike, any int is accepted,
     * including 0 and values above 7.
     */
    public final int kind;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        // Every case and the default store the function unchanged. Nothing is checked, so a null
        // function is stored as given.
        switch (this.kind) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            case 3:
                this.function = function;
                return;
            case 4:
                this.function = function;
                return;
            case 5:
                this.function = function;
                return;
            case 6:
                this.function = function;
                return;
            case 7:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return switch (this.kind) {
            // Compares this function with the other holder's function through
            // AppUtils.equalsNullSafe. The other object's kind is never read, so new
            // FunctionObserver(1, f) equals new FunctionObserver(5, f).
            case 0 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 1 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 2 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 3 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 4 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 5 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            case 6 -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
            default -> (other instanceof Observer && (other instanceof FunctionHolder))
                    ? AppUtils.equalsNullSafe(this.function, ((FunctionHolder) other).getFunction())
                    : false;
        };
    }

    @Override
    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // The function's return value is discarded in every branch. A null function makes this
            // throw NullPointerException.
            case 0 -> function.invoke(obj);
            case 1 -> function.invoke(obj);
            case 2 -> function.invoke(obj);
            case 3 -> function.invoke(obj);
            case 4 -> function.invoke(obj);
            case 5 -> function.invoke(obj);
            case 6 -> function.invoke(obj);
            default -> function.invoke(obj);
        }
    }

    @Override
    public final int hashCode() {
        return switch (this.kind) {
            // Hashes the function alone, which keeps hashCode consistent with equals. A null
            // function makes this throw NullPointerException.
            case 0 -> function.hashCode();
            case 1 -> function.hashCode();
            case 2 -> function.hashCode();
            case 3 -> function.hashCode();
            case 4 -> function.hashCode();
            case 5 -> function.hashCode();
            case 6 -> function.hashCode();
            default -> function.hashCode();
        };
    }
}
