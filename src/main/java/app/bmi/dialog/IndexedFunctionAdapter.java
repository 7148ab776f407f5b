/*
 * Wraps a one-argument Kotlin function so it can be registered as a lifecycle Observer and
 * compared with other wrappers by the function it holds. The constructor stores the function along
 * with a kind code, onChanged hands each new value to the function, and equals and hashCode both
 * depend only on the function. Every kind, listed or not, follows the same path in each method, so
 * kind has no effect on behaviour.
 */
package app.bmi.dialog;

import androidx.lifecycle.Observer;

import app.bloodpressure.task.AppUtils;

import app.util.collection.FunctionWrapper;

import kotlin.jvm.functions.Function1;

/**
 * Implements Observer so it can receive values, and FunctionWrapper so that equals can reach
 * another wrapper's function through getFunction().
 */
public final class IndexedFunctionAdapter implements Observer, FunctionWrapper {
    /**
     * The only state that affects behaviour: onChanged calls it, equals compares it and hashCode
     * returns its hash. A null function makes onChanged and hashCode throw NullPointerException.
     */
    public final Function1 function;
    /**
     * Recorded for every instance but consulted only to pick a switch branch; no branch reads it
     * further, and it plays no part in equality.
     */
    public final int kind;

    /**
     * Any int is accepted for kind. Values outside 0 to 29, such as -1 or 42, reach the default
     * branch and leave the object in the same state.
     */
    public IndexedFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        // Java requires a final field to be assigned on every path out of the constructor, which
        // is why each branch, default included, sets function before returning.
        switch (kind) {
            // For kind 0 the instance holds exactly the function reference passed in; nothing
            // wraps it.
            case 0:
                this.function = function;
                return;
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
            // Kind 10 is stored the same way; for example, new IndexedFunctionAdapter(10,
            // f).getFunction() returns f itself.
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
                // Kind 16, like its neighbours, leaves no trace beyond the stored kind value; no
                // extra setup runs for any kind.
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
            // The catch-all for kinds without a case of their own; it stores the function just as
            // the numbered cases do.
            default:
                this.function = function;
                return;
        }
    }

    /**
     * Returns the stored reference unchanged. Because equals calls this on the other object, any
     * FunctionWrapper, not only this class, can be matched.
     */
    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    /**
     * Called with each new value. The value, null included, goes straight to function.invoke, and
     * the function's result is discarded.
     */
    @Override
    public final void onChanged(Object object) {
        // The branch chosen by kind never changes the call, so observers built with different
        // kinds react the same way to the same value.
        switch (this.kind) {
            // For kind 0, a value v observed here results in exactly one call to
            // function.invoke(v).
            case 0:
                function.invoke(object);
                return;
            case 1:
                function.invoke(object);
                return;
            case 2:
                function.invoke(object);
                return;
            case 3:
                function.invoke(object);
                return;
            case 4:
                function.invoke(object);
                return;
            case 5:
                function.invoke(object);
                return;
            case 6:
                function.invoke(object);
                return;
            case 7:
                function.invoke(object);
                return;
            case 8:
                function.invoke(object);
                return;
            case 9:
                function.invoke(object);
                return;
            // Nothing here catches an exception thrown by the function, so it passes out of
            // onChanged to whoever delivered the value.
            case 10:
                function.invoke(object);
                return;
            case 11:
                function.invoke(object);
                return;
            case 12:
                function.invoke(object);
                return;
            case 13:
                function.invoke(object);
                return;
            case 14:
                function.invoke(object);
                return;
            case 15:
                function.invoke(object);
                return;
            case 16:
                function.invoke(object);
                return;
            case 17:
                function.invoke(object);
                return;
            case 18:
                function.invoke(object);
                return;
            case 19:
                function.invoke(object);
                return;
            // Kind 20 behaves like every other kind: the call is synchronous, so the function has
            // finished before onChanged returns.
            case 20:
                function.invoke(object);
                return;
            case 21:
                function.invoke(object);
                return;
            case 22:
                function.invoke(object);
                return;
            case 23:
                function.invoke(object);
                return;
            case 24:
                function.invoke(object);
                return;
            case 25:
                function.invoke(object);
                return;
            case 26:
                function.invoke(object);
                return;
            case 27:
                function.invoke(object);
                return;
            case 28:
                function.invoke(object);
                return;
            // Case 29 has no body and falls through to default, so kind 29 and every unlisted kind
            // share this call.
            case 29:
            default:
                function.invoke(object);
                return;
        }
    }

    /**
     * Equality ignores kind. A wrapper built with kind 3 around f equals one built with kind 17
     * around f, and also equals any other Observer that is a FunctionWrapper returning f.
     */
    @Override
    public final boolean equals(Object object) {

        // Whatever the kind, the test is the same pair of type checks followed by a comparison of
        // functions.
        switch (this.kind) {
            case 0:
                // Both interfaces must be present: an object that implements only Observer, or
                // only FunctionWrapper, never equals this wrapper.
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                // This also covers null, since instanceof is false for null, so equals(null)
                // returns false as the Object contract requires.
                return false;
            case 1:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 2:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 3:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 4:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 5:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 6:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 7:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 8:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 9:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 10:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 11:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 12:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 13:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 14:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            // Equality is not reference identity: two distinct wrapper instances around the same
            // function compare equal, so code that compares observers with equals treats them as
            // one.
            case 15:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 16:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 17:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 18:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 19:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 20:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 21:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 22:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 23:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 24:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 25:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 26:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 27:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            case 28:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                return false;
            // Kind 29 and every unlisted kind reach this branch through the empty case label and
            // run the same check as the numbered cases.
            case 29:
            default:
                if (object instanceof Observer && object instanceof FunctionWrapper)
                    return AppUtils.equalsNullSafe(this.function, ((FunctionWrapper) object).getFunction());
                // An object of another type, such as a plain Function1, compares unequal even when
                // it is the very function held here.
                return false;
        }
    }
    /**
     * Returns the function's own hash, which keeps hashCode consistent with equals, since wrappers
     * that are equal hold equal functions whatever their kinds.
     */
    @Override
    public final int hashCode() {
        // The result never depends on kind, so wrappers of f built with kinds 0 and 28 both hash
        // to f.hashCode().
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                // Because the hash comes from the function, a wrapper stored in a hash-based set
                // is found again by any other wrapper of the same function.
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            case 28:
                return this.function.hashCode();
            // The fall-through from case 29 means every kind, listed or not, returns the
            // function's hash.
            case 29:
            default:
                return this.function.hashCode();
        }
    }
}
