/*
 * Holds a row layout's views: a FrameLayout root plus two LinearLayout rows, all passed in at
 * construction and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {

    public final FrameLayout rootFrame;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;

    public SimpleRowBinding(
            FrameLayout rootFrame,
            LinearLayout leftRow,
            LinearLayout rightRow) {
        this.rootFrame = rootFrame;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
    }

    @Override
    public final View getRoot() {
        // Returns the outer frame, not either of the inner rows.
        return rootFrame;
    }
}
