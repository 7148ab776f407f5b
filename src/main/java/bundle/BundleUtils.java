package bundle;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Holder of androidx.core.os.BundleKt under the name the shrunk sources use: bundleOf.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
