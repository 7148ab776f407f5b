// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for io.grpc.Status: a code and description.
package app.sync;

public final class HeartRateInputFragmentRef {
    public final int code;
    public final String description;

    public HeartRateInputFragmentRef(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
