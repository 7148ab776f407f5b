// Stand-in name for material's BaseTransientBottomBar as the inlined Snackbar code in db/ extends
// it: the same constructor, and dismiss(event) = dispatchDismiss(event).
package db;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public abstract class BaseSnackbar extends BaseTransientBottomBar<BaseSnackbar> {
    protected BaseSnackbar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}
