// Stand-in for a protobuf/gRPC internal message type (not on the classpath): b = isInitialized,
// c = serialized size.
package app.sync;

public interface z0_2 {
    boolean b();

    int c();
}
