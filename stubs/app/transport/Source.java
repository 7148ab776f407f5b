// Stand-in for grpc-core's listener / transport executor pair handed to ApplicationThreadDeframer
// (not served): runs the work it is given.
package app.transport;

public interface Source {
    void runOnTransportThread(Runnable work);
}
