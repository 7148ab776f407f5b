package heartrate.ui2;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup over the heart-rate detail; close() dismisses it.
 */
public final class DetailPopup extends PopupWindow {
    public DetailPopup(View content, int width, int height) {
        super(content, width, height, true);
    }

    public final void close() {
        dismiss();
    }
}
