/*
 * Snackbar subclass that hands its views to BaseSnackbar and keeps the system accessibility
 * service taken from the target parent's context; it also holds the button and text view style
 * attributes in one shared array.
 */
package db;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseSnackbar {
    public final AccessibilityManager accessibilityManager;
    public boolean touchExplorationEnabled;

    public static final int[] snackbarStyleAttrs = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public CustomSnackbar(Context context, ViewGroup targetParent, SnackbarContentLayout content, SnackbarContentLayout contentContainer) {
        super(context, targetParent, content, contentContainer);
        // The service is looked up on the parent's context, not the passed context, by its service
        // name string.
        this.accessibilityManager = (AccessibilityManager) targetParent.getContext().getSystemService("accessibility");
    }
}
