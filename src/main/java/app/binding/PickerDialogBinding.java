/*
 * Holds a built picker dialog view: a LinearLayout root and one NumberPicker, stored unchecked by
 * the constructor, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

public final class PickerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final NumberPicker numberPicker;

    public PickerDialogBinding(LinearLayout root, NumberPicker numberPicker) {
        this.root = root;
        this.numberPicker = numberPicker;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
