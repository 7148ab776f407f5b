package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.lifecycle.ViewModelKt.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
