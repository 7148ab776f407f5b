package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holder of androidx.lifecycle.viewmodel.CreationExtras.Empty under the name the shrunk sources use.
 */
public final class EmptyExtras {

    private EmptyExtras() {
    }

    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;
}
