/*
 * Keeps a LinearLayout root and its NumberPicker exactly as given to the constructor, without
 * checks, and returns the root from getRoot for the caller to attach.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

public final class PickerPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final NumberPicker numberPicker;

    public PickerPanelBinding(LinearLayout root, NumberPicker numberPicker) {
        this.root = root;
        this.numberPicker = numberPicker;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
