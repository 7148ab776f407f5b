// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC's default-port provider of a channel builder.
package cm;

public interface n5 {
    int f();
}
