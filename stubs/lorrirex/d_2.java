// Stand-in for Google Fit's HealthDataTypes (a = blood pressure, b = blood glucose).
package lorrirex;

import com.google.android.gms.fitness.data.DataType;

public final class d_2 {
    public static final DataType a = new DataType("com.google.blood_pressure",
            new c_2("blood_pressure_systolic", 2), new c_2("blood_pressure_diastolic", 2));
    public static final DataType b = new DataType("com.google.blood_glucose", new c_2("blood_glucose_level", 2));

    private d_2() {
    }
}
