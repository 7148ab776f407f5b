/*
 * Base for TutorialShownRouter wrappers that pass send, finish, request and fail straight to
 * whatever object the subclass returns from delegate(), which is called again on every forward.
 * Only fail can be overridden, and toString reports the delegate through describe.
 */
package app.sync;

import app.assets.ToStringHelper;

import com.google.android.gms.internal.ads.ys0;

public abstract class ForwardingLogger extends TutorialShownRouter {

    public abstract TutorialShownRouter delegate();

    @Override
    public final void send(Object msg) {
        this.delegate().send(msg);
    }

    @Override
    public final void finish() {
        this.delegate().finish();
    }

    @Override
    public final void request(int count) {
        this.delegate().request(count);
    }

    @Override
    public void fail(String msg, Throwable value) {
        this.delegate().fail(msg, value);
    }

    public final String describe() {
        ToStringHelper toStringHelper = ys0.t0(this);
        toStringHelper.add(this.delegate(), "delegate");
        return toStringHelper.toString();
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}
