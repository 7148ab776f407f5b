/*
 * Orders CenterCandidate objects for sorting under one of two fixed rules chosen by mode,
 * measuring each candidate's module size against targetModuleSize.
 */
package app.barcode.finder;

import java.io.Serializable;
import java.util.Comparator;

public final class CenterComparator implements Comparator, Serializable {

    public final float targetModuleSize;
    public int mode;

    public CenterComparator(float targetModuleSize, int mode) {
        this.mode = mode;
        this.targetModuleSize = targetModuleSize;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both branches hand off to compareCandidates, which reads mode again; arguments that are
        // not CenterCandidate fail with ClassCastException.
        switch (mode) {
            case 0: {
                return compareCandidates((CenterCandidate) o1, (CenterCandidate) o2);
            }
            case 1:
            default:
                return compareCandidates((CenterCandidate) o1, (CenterCandidate) o2);
        }
    }

    public final int compareCandidates(CenterCandidate candidate1, CenterCandidate candidate2) {
        switch (mode) {
            case 0: {
                // Mode 0 puts higher counts first, then the size closer to the target: with target
                // 3 and equal counts, sizes 3.2 and 4 compare 0.2 with 1, giving -1, so 3.2 sorts
                // first.
                int result = Integer.compare(candidate2.count, candidate1.count);
                if (result == 0) {
                    result = Float.compare(Math.abs(candidate1.estimatedModuleSize - targetModuleSize),
                            Math.abs(candidate2.estimatedModuleSize - targetModuleSize));
                }
                return result;
            }
            case 1:
            default: {
                // Any other mode puts the size farthest from the target first: with target 3,
                // sizes 5 and 3.5 compare 0.5 with 2, giving -1, so 5 sorts first.
                return Float.compare(Math.abs(candidate2.estimatedModuleSize - targetModuleSize),
                        Math.abs(candidate1.estimatedModuleSize - targetModuleSize));
            }
        }
    }

    // Any mode other than 1 falls back to 0; the last argument is not read.
    public CenterComparator(float targetModuleSize, int mode, int flags) {
        this(targetModuleSize, mode == 1 ? 1 : 0);
    }
}
