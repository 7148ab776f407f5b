/*
 * Confirms a hit from a horizontal scan by measuring the same three runs down the image column
 * through it. handlePossibleCenter does this with the reused crossCheckStateCount buffer and
 * checks the vertical runs with isRatioValid against the fixed moduleSize. A confirmed point is
 * either merged with a nearby stored center and returned, or appended to possibleCenters and
 * reported to the optional callback.
 */
package app.barcode.finder;

import java.util.ArrayList;

import geometry.PointCallback;
import image.threshold.BinaryImage;

public final class FinderPatternFinder {

    public final BinaryImage image;
    public final ArrayList<FinderPattern> possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Zeroed and refilled on every handlePossibleCenter call, so overlapping calls on one finder
     * would mix their counts.
     */
    public final int[] crossCheckStateCount;
    public final PointCallback resultPointCallback;

    public FinderPatternFinder(BinaryImage image, int startX, int startY, int width, int height, float moduleSize, PointCallback resultPointCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCheckStateCount = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /**
     * Each of the first three counts must differ from moduleSize by less than half of it: with
     * moduleSize 4, counts 3 to 5 pass, while 2 and 6 fail because the difference 2 is not below
     * 2.
     */
    public final boolean isRatioValid(int[] stateCount) {
        float moduleSize = this.moduleSize;
        float maxVar = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - ((float) stateCount[i])) >= maxVar) {
                return false;
            }
        }
        return true;
    }

    // Cross-checks a candidate vertically and merges it with a close known center.
    // Returns the merged pattern, or null when the candidate was rejected or stored as new.
    public final FinderPattern handlePossibleCenter(int i, int j, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // The horizontal runs end at column j, so the middle run's center lies back past the last
        // run and half of the middle run: j 20 with counts 3, 4, 3 gives 20 - 3 - 2 = 15.
        float centerJ = j - stateCount[2] - stateCount[1] / 2.0f;
        int column = (int) centerJ;
        // Each vertical run stops growing once it passes twice the horizontal middle run.
        int maxCount = stateCount[1] * 2;
        BinaryImage image = this.image;
        int maxI = image.height;
        int[] crossCheckStateCount = this.crossCheckStateCount;
        crossCheckStateCount[0] = 0;
        crossCheckStateCount[1] = 0;
        crossCheckStateCount[2] = 0;
        float centerI = Float.NaN;
        int row = i;
        // Counts set pixels upward from row i, row i included; reaching the top edge rejects the
        // candidate.
        while (row >= 0 && image.get(column, row) && crossCheckStateCount[1] <= maxCount) {
            crossCheckStateCount[1] = crossCheckStateCount[1] + 1;
            row--;
        }
        if (row >= 0 && crossCheckStateCount[1] <= maxCount) {
            while (row >= 0 && !image.get(column, row) && crossCheckStateCount[0] <= maxCount) {
                crossCheckStateCount[0] = crossCheckStateCount[0] + 1;
                row--;
            }
            if (crossCheckStateCount[0] <= maxCount) {
                // Resumes just below row i and adds to the same middle count, so the upward and
                // downward parts form one run.
                row = i + 1;
                while (row < maxI && image.get(column, row) && crossCheckStateCount[1] <= maxCount) {
                    crossCheckStateCount[1] = crossCheckStateCount[1] + 1;
                    row++;
                }
                // Reaching the bottom edge here rejects the candidate before the lower unset run
                // is measured.
                if (row != maxI && crossCheckStateCount[1] <= maxCount) {
                    while (row < maxI && !image.get(column, row) && crossCheckStateCount[2] <= maxCount) {
                        crossCheckStateCount[2] = crossCheckStateCount[2] + 1;
                        row++;
                    }
                    // The vertical total must be within two fifths of the horizontal total: with a
                    // total of 10, a vertical 13 passes (15 < 20) but 14 fails (20 is not < 20).
                    if (crossCheckStateCount[2] <= maxCount
                            && Math.abs(crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] - stateCountTotal) * 5 < stateCountTotal * 2
                            && isRatioValid(crossCheckStateCount)) {
                        // row now sits just past the lower unset run, so this uses the same
                        // formula as centerJ.
                        centerI = row - crossCheckStateCount[2] - crossCheckStateCount[1] / 2.0f;
                    }
                }
            }
        }
        if (!Float.isNaN(centerI)) {
            // Average of the three horizontal runs, e.g. 3, 4 and 3 give about 3.33.
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            ArrayList<FinderPattern> possibleCenters = this.possibleCenters;
            for (FinderPattern center : possibleCenters) {
                // A stored center matches when both coordinates lie within one estimated module
                // size and the sizes differ by at most 1 or by at most the stored size.
                if (Math.abs(centerI - center.y) <= estimatedModuleSize) {
                    float centerX = center.x;
                    if (Math.abs(centerJ - centerX) <= estimatedModuleSize) {
                        float centerModuleSize = center.estimatedModuleSize;
                        float moduleSizeDiff = Math.abs(estimatedModuleSize - centerModuleSize);
                        if (!(moduleSizeDiff <= 1.0f) && !(moduleSizeDiff <= centerModuleSize)) {
                            continue;
                        }
                        // The merged result averages position and size and is returned without
                        // changing the stored list.
                        float combinedX = (centerX + centerJ) / 2.0f;
                        float combinedY = (center.y + centerI) / 2.0f;
                        return new FinderPattern(combinedX, combinedY, (centerModuleSize + estimatedModuleSize) / 2.0f);
                    }
                }
            }
            // With no match the point is stored for later merging and passed to the callback if
            // one is set; the method still returns null.
            FinderPattern point = new FinderPattern(centerJ, centerI, estimatedModuleSize);
            possibleCenters.add(point);
            PointCallback callback = this.resultPointCallback;
            if (callback != null) {
                callback.onPointFound(point);
            }
        }
        return null;
    }

}
