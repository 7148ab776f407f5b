package app.constants2;

import app.bloodsugar.detail.a0_2;

import java.util.List;

/**
 * Two-element Integer lists built once, when the class is first loaded. fourteenAndEleven lists 14
 * before 11.
 */
public abstract class IntListPresets {
    public static final List eightAndNine;
    public static final List tenAndEleven;
    public static final List fourteenAndEleven;
    public static final List twelveAndThirteen;
    public static final List zeroAndOne;

    static {
        eightAndNine = a0_2.r(new Integer[]{8, 9});
        tenAndEleven = a0_2.r(new Integer[]{10, 11});
        fourteenAndEleven = a0_2.r(new Integer[]{14, 11});
        twelveAndThirteen = a0_2.r(new Integer[]{12, 13});
        zeroAndOne = a0_2.r(new Integer[]{0, 1});
    }

    public static List getZeroAndOne() {
        return zeroAndOne;
    }
}
