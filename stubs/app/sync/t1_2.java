// Stand-in for a protobuf/gRPC internal message-info interface (not on the classpath): c tells
// whether a message is initialized, e gives its serialized size.
package app.sync;

public interface t1_2 {
    boolean c(Object message);

    int e(Object message);
}
