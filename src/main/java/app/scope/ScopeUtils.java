package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.lifecycle.ViewModelKt.
 */
public final class ScopeUtils {

    private ScopeUtils() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
