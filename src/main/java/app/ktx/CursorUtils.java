package app.ktx;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of library helpers under the name the shrunk sources use: getViewModelScope =
 * ViewModelKt.getViewModelScope, bundleOf = BundleKt.bundleOf.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
