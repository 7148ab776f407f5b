// Stand-in for CameraX's AsyncFunction (camera-core futures utility): apply turns a value into a
// future. CallbackDispatcher implements it for the merged CameraX cases.
package d0;

public interface a_2 {
    rb.k_2 apply(Object value) throws Exception;
}
