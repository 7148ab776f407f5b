/*
 * Keeps a FrameLayout root and two SizeTextView16 views. The constructor does no lookup or null
 * check, so a null argument is stored as it is. getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class ChartController implements ViewBinding {

    public final FrameLayout rootView;

    public final SizeTextView16 firstText;

    public final SizeTextView16 secondText;

    public ChartController(FrameLayout rootView, SizeTextView16 firstText, SizeTextView16 secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
