// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for grpc-core's listener / transport executor pair handed to ApplicationThreadDeframer:
// runs the work it is given.
package app.transport;

public interface Source {
    void runOnTransportThread(Runnable work);
}
