/*
 * Holds one non-null header set, which HeaderInjectingCall merges into a call's headers when that
 * call starts.
 */
package app.grpc;

import calls.CallInterceptor;
import calls.HeaderSet;

import com.google.android.gms.internal.ads.ys0;

public final class ExtraHeaders implements CallInterceptor {
    public final HeaderSet headers;

    public ExtraHeaders(HeaderSet headers) {
        ys0.s(headers, "extraHeaders");
        this.headers = headers;
    }
}
