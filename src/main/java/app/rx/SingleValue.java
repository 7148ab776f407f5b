/*
 * Single source that synchronously delivers one fixed Boolean to each subscriber: first an empty
 * disposable via onSubscribe, then the value via onSuccess.
 */
package app.rx;

import disposablehelpers.EmptyDisposable;

import reactive.SingleObserver;
import reactive.SingleSource;

public final class SingleValue extends SingleSource {
    public final Object value;

    public SingleValue(Boolean succeeding) {
        this.value = succeeding;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        Object result = this.value;
        singleObserver.onSubscribe(emptyDisposable);
        singleObserver.onSuccess(result);
    }
}
