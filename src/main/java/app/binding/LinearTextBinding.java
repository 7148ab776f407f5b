/*
 * Binds a LinearLayout root to one SizeTextView16. The constructor stores both without checks, and
 * getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final SizeTextView16 textView;

    public LinearTextBinding(LinearLayout rootView, SizeTextView16 textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
