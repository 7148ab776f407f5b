/*
 * Single-value observer that forwards success unchanged. On error it asks nextFunction for a
 * fallback source and subscribes to it with an ObserverWrapper around itself and the downstream
 * observer. The upstream Disposable is kept in this object's own AtomicReference, so dispose acts
 * on whatever is stored there.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.bloodpressure.task.AppUtils;
import app.common.rx.Functions;

import disposablehelpers.DisposableHelper;

import disposables.Disposable;

import exceptions.CompositeException;

import functions.Function;

import observers.ObserverWrapper;

import reactive.SingleObserver;
import reactive.SingleSource;

public final class ResumeSingleObserver extends AtomicReference implements SingleObserver, Disposable {
    private static final long serialVersionUID = -5314538511045349925L;
    public final SingleObserver downstream;
    public final Function nextFunction;

    public ResumeSingleObserver(SingleObserver singleObserver, Function function) {
        this.downstream = singleObserver;
        this.nextFunction = function;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Downstream is told only when setOnce accepts the disposable. It receives this object,
        // not the upstream disposable, so its dispose calls come through here.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable error) {
        SingleObserver singleObserver = this.downstream;
        SingleSource singleSource;
        try {
            Object next = this.nextFunction.apply(error);
            Functions.requireNonNull(next, "The nextFunction returned a null SingleSource.");
            singleSource = (SingleSource) next;
        } catch (Throwable failure) {
            // After rethrowFatal, the original error and the function's own failure reach
            // downstream together as one CompositeException, and no fallback is subscribed.
            AppUtils.rethrowFatal(failure);
            singleObserver.onError(new CompositeException(error, failure));
            return;
        }
        singleSource.subscribe(new ObserverWrapper(this, singleObserver, 0));
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }
}
