package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/**
 * Stand-in name kept by the shrunk sources for Hilt's ViewComponentManager.FragmentContextWrapper
 * (the fragment's component context). It wraps the wrapper Hilt makes for the fragment, so Hilt
 * still finds it when it walks the context chain.
 */
public final class k_2 extends ContextWrapper {

    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
