/*
 * Dismisses the purchase success dialog on click; mode 0 and every other value do the same, so
 * mode only tells apart the two views that share this listener type.
 */
package app.fragment;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseSuccessNewDialog dialog;

    public DismissClickListener(PurchaseSuccessNewDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                PurchaseSuccessNewDialog target = dialog;
                target.dismiss();
                return;
            }
            case 1:
            default: {
                PurchaseSuccessNewDialog target = dialog;
                target.dismiss();
                return;
            }
        }
    }
}
