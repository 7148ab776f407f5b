// Stand-in for a protobuf/gRPC internal message type (not on the classpath): I = isInitialized,
// J = serialized size.
package app.sync;

public interface n1_2 {
    boolean I();

    int J();
}
