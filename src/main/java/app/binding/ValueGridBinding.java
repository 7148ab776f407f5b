/*
 * Abstract data binding that keeps a frame and eight large text views handed in by a subclass,
 * with the given view as the binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import androidx.databinding.ViewDataBinding;

public abstract class ValueGridBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final SizeTextView36 valueOne;
    public final SizeTextView36 valueTwo;
    public final SizeTextView36 valueThree;
    public final SizeTextView36 valueFour;
    public final SizeTextView36 valueFive;
    public final SizeTextView36 valueSix;
    public final SizeTextView36 valueSeven;
    public final SizeTextView36 valueEight;

    public ValueGridBinding(View view, FrameLayout frame, SizeTextView36 valueOne, SizeTextView36 valueTwo,
            SizeTextView36 valueThree, SizeTextView36 valueFour, SizeTextView36 valueFive,
            SizeTextView36 valueSix, SizeTextView36 valueSeven, SizeTextView36 valueEight) {
        // The null first argument means no binding component is supplied, and 8 is passed as the
        // number of local fields the base ViewDataBinding tracks for change notifications.
        super((Object) null, view, 8);
        this.frame = frame;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
    }
}
