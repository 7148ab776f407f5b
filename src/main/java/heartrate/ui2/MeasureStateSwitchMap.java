/*
 * Builds the table once when the class loads, sized to the number of MeasureState constants.
 * Ordinals 0 to 4 get cases 1 to 5, and any later ordinal stays 0, which HeartRateObserver treats
 * as no case.
 */
package heartrate.ui2;

import app.heartrate4.MeasureState;

// Maps each MeasureState ordinal to the case number handled by HeartRateObserver.
public abstract class MeasureStateSwitchMap {
    public static final int[] STATE_CASES;

    static {
        int[] cases = new int[MeasureState.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 5;
        } catch (NoSuchFieldError e) {}
        STATE_CASES = cases;
    }
}
