/*
 * Wraps a remote call so that starting it first merges the extra headers into the caller's header
 * set, then forwards the start to the wrapped call with that same set and listener. Every other
 * forwarded operation goes to the delegate that delegate() returns.
 */
package app.grpc;

import calls.CallListener;
import app.sync.ForwardingLogger;
import calls.HeaderSet;
import calls.RemoteCall;

public final class HeaderInjectingCall extends ForwardingLogger {
    public final ExtraHeaders extraHeaders;
    public final RemoteCall delegate;

    public HeaderInjectingCall(ExtraHeaders extraHeaders, RemoteCall delegate) {
        this.extraHeaders = extraHeaders;
        this.delegate = delegate;
    }

    @Override
    public final void start(CallListener conf, HeaderSet headers) {
        // The merge runs before the delegate starts, so the delegate already sees the extra
        // headers when it starts.
        headers.merge(this.extraHeaders.headers);
        this.delegate.start(conf, headers);
    }

    @Override
    public final RemoteCall delegate() {
        return this.delegate;
    }
}
