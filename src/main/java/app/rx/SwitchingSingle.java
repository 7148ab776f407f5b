/*
 * Single source that picks how to wrap its subscriber from operatorType each time it is
 * subscribed. The same source, argument and type serve every subscription.
 */
package app.rx;

import functions.Function;

import observers.ObserverWrapper;

import reactive.SingleObserver;
import reactive.SingleSource;

public final class SwitchingSingle extends SingleSource {
    public final int operatorType;
    public final SingleSource source;
    public final Object argument;

    /**
     * The parameters come as source, argument, type, unlike the field order. argument must be a
     * Function whenever type is neither 0 nor 1; otherwise the cast at subscription throws
     * ClassCastException.
     */
    public SwitchingSingle(SingleSource singleSource, Object argument, int type) {
        this.operatorType = type;
        this.source = singleSource;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        int type = this.operatorType;
        SingleSource singleSource = this.source;
        // Kinds 0 and 1 wrap the observer; any other kind resumes through the function held in argument
        switch (type) {
            case 0:
                singleSource.subscribe(new ObserverWrapper(this, singleObserver, 1));
                break;
            case 1:
                singleSource.subscribe(new ObserverWrapper(this, singleObserver, 2));
                break;
            default:
                singleSource.subscribe(new ResumeSingleObserver(singleObserver, (Function) this.argument));
                break;
        }
    }
}
