package app.picker;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * A number picker's value listener that only needs the new value.
 */
public interface SelectListener extends NumberPicker.OnValueChangeListener {
    void onSelected(int value);

    @Override
    default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        onSelected(newVal);
    }
}
