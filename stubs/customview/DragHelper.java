// Stand-in for the view of androidx.customview.widget.ViewDragHelper that BackgroundTask case 7
// (material's inlined settling runnable) reads: isDragging() = continueSettling(true).
package customview;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while the captured view is still settling. */
    public boolean isDragging() {
        return this.helper != null && this.helper.continueSettling(true);
    }
}
