// Stand-in for gRPC's SharedResourceHolder.Resource (gRPC is not on the classpath): d creates the
// shared resource, b closes it.
package cm;

public interface i3_2 {
    Object d();

    void b(Object instance);
}
