/*
 * Holds a one-line summary item: a FrameLayout root and the SizeTextView16 inside it, both passed
 * in at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class SummaryItemBinding implements ViewBinding {

    public final FrameLayout frameRoot;
    public final SizeTextView16 summaryText;

    public SummaryItemBinding(
            FrameLayout frameRoot,
            SizeTextView16 summaryText) {
        this.frameRoot = frameRoot;
        this.summaryText = summaryText;
    }

    @Override
    public final View getRoot() {
        // The frame, not summaryText, is the root handed to callers.
        return frameRoot;
    }
}
