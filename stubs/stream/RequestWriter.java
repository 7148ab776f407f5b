// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-okhttp's TransportState.streamReady/writeHeaders: records the
// headers and path the stream will send.
package stream;

public final class RequestWriter {
    private RequestWriter() {
    }

    public static void writeHeaders(Connection.State state, app.sync.SyncRequest headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
