/*
 * A future bound to one remote call. Cancelling the future cancels that call with a fixed message
 * and no cause, and the future's description names the wrapped call.
 */
package app.grpc;

import calls.RemoteCall;

import com.google.android.gms.internal.ads.ys0;

import futures.BaseFuture;

import text.DescriptionBuilder;

public final class ClientCallFuture extends BaseFuture {
    public final RemoteCall clientCall;

    public ClientCallFuture(RemoteCall clientCall) {
        this.clientCall = clientCall;
    }

    @Override
    public final void onCancelled() {
        // Runs when the future is cancelled. The call is cancelled with a null cause.
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String describe() {
        DescriptionBuilder helper = ys0.t0(this);
        helper.add(this.clientCall, "clientCall");
        return helper.toString();
    }
}
