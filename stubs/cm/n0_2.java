// Stand-in for gRPC's CompositeReadableBuffer.NoThrowReadOperation (gRPC is not on the classpath).
package cm;

public interface n0_2 extends m0_2 {
}
