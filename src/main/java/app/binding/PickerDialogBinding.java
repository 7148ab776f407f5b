package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.dispatch.LayoutBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binds a dialog layout whose root is a LinearLayout holding one NumberPicker. Both references are
 * final and set only here.
 */
public final class PickerDialogBinding implements LayoutBinding {
    public final LinearLayout root;
    public final NumberPicker numberPicker;

    public PickerDialogBinding(LinearLayout root, NumberPicker numberPicker) {
        this.root = root;
        this.numberPicker = numberPicker;
    }

    @Override
    public final View getRootView() {
        return root;
    }

}
