// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-okhttp's OkHttpClientStream as EventRouter's sendRequest uses it:
// method.fullName, useGet, state (with its lock).
package stream;

public final class Connection {
    public final Method method;
    public boolean useGet;
    public final State state = new State();

    public Connection(String fullName) {
        this.method = new Method(fullName);
    }

    public static final class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }

    public static final class State {
        public final Object lock = new Object();
        public String path;
        public app.sync.SyncRequest headers;
    }
}
