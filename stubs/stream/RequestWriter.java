// Stand-in for grpc-okhttp's TransportState.streamReady/writeHeaders (not served): records the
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
