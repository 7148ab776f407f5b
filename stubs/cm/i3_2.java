// gRPC (with its protobuf and PerfMark parts) is served by Maven Central, but the code uses its
// internals under shrunk names that no served build has, and nothing in the running app reaches them.
// Stand-in for gRPC's SharedResourceHolder.Resource: d creates the
// shared resource, b closes it.
package cm;

public interface i3_2 {
    Object d();

    void b(Object instance);
}
