package ao;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.lifecycle.LifecycleOwnerKt.
 */
public final class z_2 {

    private z_2() {
    }

    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
