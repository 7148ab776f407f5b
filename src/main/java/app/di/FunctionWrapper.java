/*
 * Adapts a Kotlin one-argument function to the Observer interface and reports that same function
 * back through FunctionAdapter. The function fixed at construction is the only state that matters:
 * onChanged passes each value to it, equals compares it with the other object's delegate, and
 * hashCode returns its hash. The id is stored and switched on in every method, yet each branch of
 * every switch does the same thing, so no id changes behaviour. Because equals and hashCode both
 * come from the function, two wrappers around one function act as one key in hash-based
 * collections.
 */
package app.di;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards each value to a Kotlin function; equality follows the wrapped function.
 */
public final class FunctionWrapper implements Observer, FunctionAdapter {
    /**
     * Kept as given and read by each switch below. Any int is accepted, including 0, negative
     * values and values past the highest numbered case. All of them behave the same, since every
     * switch does identical work in every branch.
     */
    public final int id;
    /**
     * The single value that drives behaviour. It is final and set once in the constructor, and no
     * path checks it for null, so a null function reaches invoke and hashCode unchecked.
     */
    public final Function1 function;

    /**
     * Keeps the reference it is given, without copying or wrapping it; getFunctionDelegate later
     * returns that same reference, and equals compares it.
     */
    public FunctionWrapper(int id, Function1 function) {
        this.id = id;
        // Every case and the default assign the same parameter, so ids 1 to 29 and all others,
        // such as 0, leave the object in the same state. Each branch ends in return, and Java's
        // definite assignment rule for a final field is met because each of those paths assigns it
        // exactly once.
        switch (id) {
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
            case 8:
                this.function = function;
                return;
            case 9:
                this.function = function;
                return;
            case 10:
                this.function = function;
                return;
            case 11:
                this.function = function;
                return;
            case 12:
                this.function = function;
                return;
            case 13:
                this.function = function;
                return;
            case 14:
                this.function = function;
                return;
            case 15:
                this.function = function;
                return;
            case 16:
                this.function = function;
                return;
            case 17:
                this.function = function;
                return;
            case 18:
                this.function = function;
                return;
            case 19:
                this.function = function;
                return;
            case 20:
                this.function = function;
                return;
            case 21:
                this.function = function;
                return;
            case 22:
                this.function = function;
                return;
            case 23:
                this.function = function;
                return;
            case 24:
                this.function = function;
                return;
            case 25:
                this.function = function;
                return;
            case 26:
                this.function = function;
                return;
            case 27:
                this.function = function;
                return;
            case 28:
                this.function = function;
                return;
            case 29:
                this.function = function;
                return;
            // Reached by id 0 and by any id outside 1 to 29, with the same assignment as the
            // numbered cases.
            default:
                this.function = function;
                return;
        }
    }

    /**
     * Returns the stored reference itself. equals on another wrapper reads this value, so the two
     * sides compare functions, not wrappers.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Receives each emitted value and passes it to the function unchanged, null included. The
     * function's return value is discarded, and anything the function throws leaves onChanged and
     * reaches whoever dispatched the value.
     */
    @Override
    public final void onChanged(Object value) {
        int id = this.id;
        Function1 clickListener = this.function;
        // The branch taken never matters: cases 0 to 28 and the default make the same single call,
        // so ids 7 and 99 deliver identical input to the function.
        switch (id) {
            case 0:
                // The result of invoke is not used, as Observer.onChanged returns void.
                clickListener.invoke(value);
                return;
            case 1:
                clickListener.invoke(value);
                return;
            case 2:
                clickListener.invoke(value);
                return;
            case 3:
                clickListener.invoke(value);
                return;
            case 4:
                clickListener.invoke(value);
                return;
            case 5:
                clickListener.invoke(value);
                return;
            case 6:
                clickListener.invoke(value);
                return;
            case 7:
                clickListener.invoke(value);
                return;
            case 8:
                clickListener.invoke(value);
                return;
            case 9:
                clickListener.invoke(value);
                return;
            case 10:
                clickListener.invoke(value);
                return;
            case 11:
                clickListener.invoke(value);
                return;
            case 12:
                clickListener.invoke(value);
                return;
            case 13:
                clickListener.invoke(value);
                return;
            case 14:
                clickListener.invoke(value);
                return;
            case 15:
                clickListener.invoke(value);
                return;
            case 16:
                clickListener.invoke(value);
                return;
            case 17:
                clickListener.invoke(value);
                return;
            case 18:
                clickListener.invoke(value);
                return;
            case 19:
                clickListener.invoke(value);
                return;
            case 20:
                clickListener.invoke(value);
                return;
            case 21:
                clickListener.invoke(value);
                return;
            case 22:
                clickListener.invoke(value);
                return;
            case 23:
                clickListener.invoke(value);
                return;
            case 24:
                clickListener.invoke(value);
                return;
            case 25:
                clickListener.invoke(value);
                return;
            case 26:
                clickListener.invoke(value);
                return;
            case 27:
                clickListener.invoke(value);
                return;
            case 28:
                clickListener.invoke(value);
                return;
            default:
                // Ids 29 and above, and negative ids, arrive here and get the same call.
                clickListener.invoke(value);
                return;
        }
    }

    /**
     * Accepts any object that implements both Observer and FunctionAdapter, not only another
     * FunctionWrapper, and then decides only by the function each side holds.
     */
    @Override
    public final boolean equals(Object other) {
        boolean matches;
        boolean equal;
        Function1 clickListener = this.function;
        int id = this.id;
        // Starts as false and is overwritten before it is returned in case 1 and the default, so
        // its initial value never reaches the caller.
        boolean result = false;
        // The same test appears in two spellings: most cases reject first and compare otherwise,
        // while case 1 and the default test positively. Both give false unless other implements
        // both interfaces; otherwise they return whatever Intrinsics.areEqual gives for the two
        // functions.
        switch (id) {
            case 0:
                // A null other fails both instanceof checks, so equals(null) returns false without
                // reading the function.
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    // Only the wrapped functions are compared, through Intrinsics.areEqual. The ids and the
                    // wrapper objects themselves play no part.
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 1:
                // Example: a wrapper with id 1 holding function f, compared with any Observer that
                // is a FunctionAdapter whose delegate is f, gives true. Compared with an Observer
                // that is not a FunctionAdapter, it gives false, even if that observer forwards to
                // the same f.
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    // Intrinsics.areEqual handles null: two null functions count as equal, and one
                    // null and one non-null as unequal. Two non-null functions are compared by the
                    // first one's equals, and none of these cases throws.
                    matches = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                } else {
                    matches = false;
                }
                result = matches;
                return result;
            case 2:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 3:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 4:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 5:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 6:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 7:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 8:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 9:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 10:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 11:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 12:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 13:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 14:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 15:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 16:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 17:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 18:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 19:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 20:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 21:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 22:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 23:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 24:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 25:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 26:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 27:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            case 28:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return equal;
            default:
                // Ids outside 0 to 28, such as 29 or negative values, use the same rule as every
                // numbered case.
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    matches = Intrinsics.areEqual(clickListener, ((FunctionAdapter) other).getFunctionDelegate());
                } else {
                    matches = false;
                }
                result = matches;
                return result;
        }
    }

    /**
     * Hashes only the function, so any two wrappers that equals treats as equal share a hash,
     * provided the function's own hashCode agrees with its equals. This keeps the wrapper usable
     * as a key in hash-based sets and maps.
     */
    @Override
    public final int hashCode() {
        int hash;
        // The id picks a branch, but each branch computes the same value, so the id never affects
        // the hash. Unlike equals, this calls hashCode on the function directly, so a null
        // function throws NullPointerException here.
        switch (this.id) {
            case 0:
                hash = this.function.hashCode();
                break;
            case 1:
                hash = this.function.hashCode();
                break;
            case 2:
                hash = this.function.hashCode();
                break;
            case 3:
                hash = this.function.hashCode();
                break;
            case 4:
                hash = this.function.hashCode();
                break;
            case 5:
                hash = this.function.hashCode();
                break;
            case 6:
                hash = this.function.hashCode();
                break;
            case 7:
                hash = this.function.hashCode();
                break;
            case 8:
                hash = this.function.hashCode();
                break;
            case 9:
                hash = this.function.hashCode();
                break;
            case 10:
                hash = this.function.hashCode();
                break;
            case 11:
                hash = this.function.hashCode();
                break;
            case 12:
                hash = this.function.hashCode();
                break;
            case 13:
                hash = this.function.hashCode();
                break;
            case 14:
                hash = this.function.hashCode();
                break;
            case 15:
                hash = this.function.hashCode();
                break;
            case 16:
                hash = this.function.hashCode();
                break;
            case 17:
                hash = this.function.hashCode();
                break;
            case 18:
                hash = this.function.hashCode();
                break;
            case 19:
                hash = this.function.hashCode();
                break;
            case 20:
                hash = this.function.hashCode();
                break;
            case 21:
                hash = this.function.hashCode();
                break;
            case 22:
                hash = this.function.hashCode();
                break;
            case 23:
                hash = this.function.hashCode();
                break;
            case 24:
                hash = this.function.hashCode();
                break;
            case 25:
                hash = this.function.hashCode();
                break;
            case 26:
                hash = this.function.hashCode();
                break;
            case 27:
                hash = this.function.hashCode();
                break;
            case 28:
                hash = this.function.hashCode();
                break;
            default:
                hash = this.function.hashCode();
                break;
        }
        // The wrapper adds nothing to the function's hash, so a wrapper and the bare function it
        // holds hash to the same int.
        return hash;
    }
}
