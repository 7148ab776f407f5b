package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

/**
 * Stand-in name kept by the shrunk sources for Hilt's FragmentComponentManager, with its shrunk
 * member names: e = generatedComponent, b = findActivity.
 */
public final class g_2 extends FragmentComponentManager {

    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object e() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
