// Stand-in for the Google Fit data types MainActivity reads besides DataType.e/f/g (blood pressure
// first, blood glucose last).
package fitdata;

import com.google.android.gms.fitness.data.DataType;

public final class ExtraDataTypes {
    public static final DataType leadingType = lorrirex.d_2.a;
    public static final DataType trailingType = lorrirex.d_2.b;

    private ExtraDataTypes() {
    }
}
