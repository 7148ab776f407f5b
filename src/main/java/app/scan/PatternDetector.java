/*
 * Locates two fixed bar patterns in a BitMatrix by matching run lengths of set and unset pixels
 * along rows. findPatterns runs findEdgePatterns first with one pattern from the top-left corner,
 * then with the other pattern from the first match's top row and end column, and spreads the eight
 * corner points into one array. findEdgePatterns finds a first matching row and follows the match
 * downward while it stays within a few pixels. It keeps the match only if it spans at least 10
 * rows.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Arrays;

import geometry.PatternPoint;

import image.threshold.BitMatrix;

public abstract class PatternDetector {
    /**
     * Slots of the eight-point result for the first pass's points, in the order top start, top
     * end, bottom start, bottom end; the second pass uses the same order.
     */
    public static final int[] FIRST_PASS_ORDER = {0, 4, 1, 5};
    /**
     * Relative run widths, starting with a set-pixel run: 17 units here and 18 in the second
     * pattern.
     */
    public static final int[] FIRST_PASS_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] SECOND_PASS_ORDER = {6, 2, 7, 3};
    public static final int[] SECOND_PASS_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static ArrayList findPatterns(BitMatrix bitMatrix) {
        PatternPoint[] secondPass;
        ArrayList results = new ArrayList();
        PatternPoint[] vertices = new PatternPoint[8];
        int height = bitMatrix.height;
        if (height > 0) {
            int width = bitMatrix.width;
            PatternPoint[] firstPass = findEdgePatterns(bitMatrix, height, width, 0, 0, FIRST_PASS_PATTERN);
            for (int i = 0; i < 4; i++) {
                vertices[FIRST_PASS_ORDER[i]] = firstPass[i];
            }
            PatternPoint startPoint = vertices[4];
            // The second search begins on the first match's top row at its end column. When the
            // first pass was cleared, it starts at the corner instead.
            if (startPoint != null) {
                secondPass = findEdgePatterns(bitMatrix, height, width, (int) startPoint.y, (int) startPoint.x, SECOND_PASS_PATTERN);
            } else {
                secondPass = findEdgePatterns(bitMatrix, height, width, 0, 0, SECOND_PASS_PATTERN);
            }
            for (int i = 0; i < 4; i++) {
                vertices[SECOND_PASS_ORDER[i]] = secondPass[i];
            }
            // At most one array is returned. It is kept when either the first pass's top start or
            // the second pass's bottom end exists, so some of its eight slots may be null.
            if ((vertices[0] != null || vertices[3] != null)) {
                results.add(vertices);
            }
        }
        return results;
    }

    public static int[] findRunPattern(BitMatrix bitMatrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int backtracked = 0;
        while (bitMatrix.get(column, row) && column > 0) {
            int next = backtracked + 1;
            if (backtracked >= 3) {
                break;
            }
            column--;
            backtracked = next;
        }
        int length = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        boolean isWhite = false;
        while (column < width) {
            if (bitMatrix.get(column, row) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                // Once all runs are filled, a colour change tests the window. On failure the first
                // two runs are dropped and the window slides right by their width, which keeps
                // even counters on set pixels.
                if (counterPosition == length - 1) {
                    if (computePatternError(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, column};
                    }
                    patternStart += counters[0] + counters[1];
                    int lastIndex = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, lastIndex);
                    counters[lastIndex] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            column++;
        }
        if (counterPosition != length - 1 || computePatternError(counters, pattern) >= 0.42f) {
            return null;
        }
        // A match touching the row's right edge returns width - 1 as its end, while a match inside
        // the row returns the first column past it.
        return new int[]{patternStart, column - 1};
    }

    public static PatternPoint[] findEdgePatterns(BitMatrix bitMatrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        int found;
        int stopRow;
        PatternPoint[] result = new PatternPoint[4];
        int[] counters = new int[pattern.length];
        boolean tooShort = false;
        int row = startRow;
        while (true) {
            if (row >= height) {
                found = 0;
                break;
            }
            int[] location = findRunPattern(bitMatrix, startColumn, row, width, pattern, counters);
            if (location != null) {
                // Move up while the pattern is still found on the row above.
                while (row > 0) {
                    int[] previousLocation = findRunPattern(bitMatrix, startColumn, row - 1, width, pattern, counters);
                    if (previousLocation == null) {
                        break;
                    }
                    location = previousLocation;
                    row--;
                }
                float rowY = (float) row;
                result[0] = new PatternPoint((float) location[0], rowY);
                result[1] = new PatternPoint((float) location[1], rowY);
                found = 1;
                break;
            }
            // Probing every fifth row means a pattern covering at least 5 consecutive rows cannot
            // slip between probes; the upward walk then recovers its exact top row.
            row += 5;
        }
        int nextRow = row + 1;
        if (found != 0) {
            int skipped = 0;
            // A row's match is accepted only if both its start and end lie within 4 pixels of the
            // last accepted ones, so the tracked edges may drift slowly.
            int[] previous = {(int) result[0].x, (int) result[1].x};
            while (true) {
                if (nextRow >= height) {
                    stopRow = nextRow - (skipped + 1);
                    break;
                }
                int[] location = findRunPattern(bitMatrix, previous[0], nextRow, width, pattern, counters);
                if (location == null || Math.abs(previous[0] - location[0]) >= 5 || Math.abs(previous[1] - location[1]) >= 5) {
                    // The 27th consecutive miss ends tracking. stopRow = nextRow - (skipped + 1)
                    // then points back to the last accepted row, as it also does when the bottom
                    // is reached.
                    if (skipped > 25) {
                        stopRow = nextRow - (skipped + 1);
                        break;
                    }
                    skipped++;
                } else {
                    previous = location;
                    skipped = 0;
                }
                nextRow++;
            }
            float stopY = (float) stopRow;
            result[2] = new PatternPoint((float) previous[0], stopY);
            result[3] = new PatternPoint((float) previous[1], stopY);
        } else {
            stopRow = nextRow;
        }
        // Rows 100 to 108 give a span of 8 and are cleared, while rows 100 to 110 give 10 and are
        // kept. With no match, stopRow is row + 1, so the result is always cleared.
        if (stopRow - row < 10) {
            tooShort = true;
        }
        if (tooShort) {
            Arrays.fill(result, (Object) null);
        }
        return result;
    }

    // Average deviation of the run lengths from the scaled pattern, or infinity if one run deviates too far.
    public static float computePatternError(int[] counters, int[] pattern) {
        int length = counters.length;
        int index = 0;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        float totalVariance = 0.0f;
        // Fewer pixels than pattern units would mean under one pixel per unit, so the candidate is
        // rejected outright.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalFloat = (float) total;
        float unitSize = totalFloat / ((float) patternLength);
        float totalDivisor = (float) total;
        // Each run may miss its expected width by at most 0.8 unit. For counters
        // {16,2,2,2,2,2,2,6} against the first pattern, 34 pixels over 17 units give a unit of 2
        // and a limit of 1.6.
        float maxVariance = 0.8f * unitSize;
        while (index < length) {
            float expected = pattern[index] * unitSize;
            float actual = (float) counters[index];
            float variance = actual > expected ? actual - expected : expected - actual;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            index++;
        }
        // Counters {17,2,2,2,2,2,2,5} deviate by 1 at each end and 0 elsewhere, giving 2 / 34,
        // about 0.06, well under the 0.42 cutoff used by findRunPattern.
        return totalVariance / totalDivisor;
    }
}
