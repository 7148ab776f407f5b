// Stand-in for io.grpc.Status (not served): a code and description.
package app.sync;

public final class HeartRateInputFragmentRef {
    public final int code;
    public final String description;

    public HeartRateInputFragmentRef(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
