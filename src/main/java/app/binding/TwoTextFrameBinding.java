package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and two SizeTextView18 children. b() always returns the root.
 */
public final class TwoTextFrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final SizeTextView18 firstText;

    public final SizeTextView18 secondText;

    /** The same view as firstText, under the name the callers use. */
    public final SizeTextView18 btnCancel;

    /** The same view as secondText, under the name the callers use. */
    public final SizeTextView18 btnCover;

    public TwoTextFrameBinding(FrameLayout rootView, SizeTextView18 firstText, SizeTextView18 secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.btnCancel = this.firstText;
        this.btnCover = this.secondText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
