// Stand-in for gRPC's default-port provider of a channel builder (gRPC is not on the classpath).
package cm;

public interface n5 {
    int f();
}
