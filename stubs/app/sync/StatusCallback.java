// Stand-in for the gRPC listener paired with a Status (not served): told when the call closed.
package app.sync;

public interface StatusCallback {
    void onClose(HeartRateInputFragmentRef status, Object trailers);
}
