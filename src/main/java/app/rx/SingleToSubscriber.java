/*
 * Bridges a single-value source to a Subscriber through DeferredScalarSubscriber. It keeps the
 * upstream Disposable, presents itself downstream on subscription and forwards errors unchanged.
 * On cancel it sets state 4, drops any held value and disposes the upstream.
 */
package app.rx;

import disposablehelpers.DisposableHelper;

import disposables.Disposable;

import reactive.SingleObserver;

import streams.Subscriber;

import subscriptions.DeferredScalarSubscriber;

public final class SingleToSubscriber extends DeferredScalarSubscriber implements SingleObserver {
    private static final long serialVersionUID = 187782011903685568L;
    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The field is updated and downstream notified only when replace accepts the new
        // disposable.
        if (DisposableHelper.replace(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    public SingleToSubscriber(Subscriber subscriber) {
        super(subscriber);
    }
}
