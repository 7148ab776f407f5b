// Stand-in for material's BottomSheetBehavior.StateSettlingTracker (a private inner class whose
// settling runnable R8 merged into BackgroundTask case 7): pending = isContinueSettlingRunnablePosted,
// state = targetState, sheet = the outer BottomSheetBehavior, dragHelper = its ViewDragHelper.
// Nothing in the app constructs it.
package app.tasks;

import customview.DragHelper;

public final class SheetHolder {
    public boolean pending;
    public int state;
    public final Object sheet;
    public DragHelper dragHelper;

    public SheetHolder(Object sheet) {
        this.sheet = sheet;
    }

    /** Moves the sheet toward state; the behaviour settles it there. */
    public void applyState(int state) {
        this.state = state;
        ((com.google.android.material.bottomsheet.BottomSheetBehavior<?>) this.sheet).setState(state);
    }
}
