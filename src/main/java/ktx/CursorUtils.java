package ktx;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of library helpers under the name the shrunk sources use: scopeOf =
 * ViewModelKt.getViewModelScope, toBundle = BundleKt.bundleOf.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    @SafeVarargs
    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
