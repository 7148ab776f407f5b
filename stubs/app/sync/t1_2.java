// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for a protobuf/gRPC internal message-info interface: c tells
// whether a message is initialized, e gives its serialized size.
package app.sync;

public interface t1_2 {
    boolean c(Object message);

    int e(Object message);
}
