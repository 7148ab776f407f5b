// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for the gRPC listener paired with a Status: told when the call closed.
package app.sync;

public interface StatusCallback {
    void onClose(HeartRateInputFragmentRef status, Object trailers);
}
