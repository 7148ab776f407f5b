package y;

import android.database.Cursor;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of library helpers under the name the shrunk sources use: m = CursorUtil.getColumnIndexOrThrow,
 * p = ViewModelKt.getViewModelScope, c = BundleKt.bundleOf.
 */
public final class d_2 {

    private d_2() {
    }

    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static CoroutineScope p(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Bundle c(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
