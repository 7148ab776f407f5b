// Stand-in name for Guava's ListenableFuture as the CameraX code R8 merged into
// CallbackDispatcher returns it.
package rb;

import com.google.common.util.concurrent.ListenableFuture;

public interface k_2 extends ListenableFuture<Object> {
}
