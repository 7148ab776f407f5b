// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for a protobuf/gRPC internal message type: b = isInitialized,
// c = serialized size.
package app.sync;

public interface z0_2 {
    boolean b();

    int c();
}
