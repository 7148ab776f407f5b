package lambdas;

import androidx.lifecycle.Observer;

import app.livedata.SingleLiveEvent;

import kotlin.Unit;
import app.util.function.ClickListener;

/**
 * Hands a value of a SingleLiveEvent to the wrapped observer only once: the first delivery after
 * a new value clears the pending flag, later deliveries (e.g. after a configuration change) are
 * dropped. kind is the id of the merged lambda (9).
 */
public final class DispatchingLambda implements ClickListener {
    public final SingleLiveEvent owner;
    public final int kind;
    public final Observer observer;

    public DispatchingLambda(SingleLiveEvent owner, int kind, Observer observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.owner.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
        return Unit.INSTANCE;
    }
}
