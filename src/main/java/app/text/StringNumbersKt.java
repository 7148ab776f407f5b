/*
 * Parses optionally signed decimal text into Integer or Long. It returns null rather than throwing
 * for empty input, a lone sign, any non-digit character or a value outside the type's range. Both
 * methods build the number as a negative value and negate it at the end for positive input, since
 * the negative range is one larger.
 */
package app.text;

import app.bloodpressure.task.AppUtils;

import support.ViewBindings;

public abstract class StringNumbersKt extends AbstractTextParser {
    public static Integer parseIntOrNull(String str) {
        AppUtils.checkParameterNotNull(str, "<this>");
        ViewBindings.ensureLoaded();
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int firstChar = str.charAt(0);
        // 48 is '0'. A first character below it must be '-' (45) or '+' (43); higher characters
        // are left for the digit check in the loop.
        int compared = AppUtils.compareInts(firstChar, 48);
        // A positive result may reach -2147483647 before negation; a leading '-' widens this to
        // Integer.MIN_VALUE.
        int limit = -2147483647;
        int index;
        boolean negative;
        if (compared < 0) {
            index = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar == 45) {
                limit = Integer.MIN_VALUE;
                negative = true;
            } else {
                if (firstChar != 43) {
                    return null;
                }
                negative = false;
            }
        } else {
            index = 0;
            negative = false;
        }
        // Digits are accumulated as a negative number; the guard starts loose and is narrowed to limit / 10 once passed
        int limitBeforeMul = -59652323;
        int result = 0;
        while (index < length) {
            // Character.digit accepts any Unicode decimal digit, not only ASCII 0–9.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // Trace "2147483648": after nine digits result is -214748364, which passes the
            // narrowed guard limit / 10. Then multiplied is -2147483640, below limit + 8 =
            // -2147483639, so the method returns null. With a leading '-' the limit is MIN_VALUE,
            // the check passes and -2147483648 is returned.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        // Example: "123" builds 0, -1, -12, -123 and returns 123.
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long parseLongOrNull(String str) {
        AppUtils.checkParameterNotNull(str, "<this>");
        ViewBindings.ensureLoaded();
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        int firstChar = str.charAt(0);
        int compared = AppUtils.compareInts(firstChar, 48);
        long limit = -9223372036854775807L;
        boolean negative;
        if (compared < 0) {
            // negative starts true and is cleared in the '+' branch; a first character at or above
            // '0' leaves index at 0.
            negative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar == 45) {
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                if (firstChar != 43) {
                    return null;
                }
                negative = false;
                index = 1;
            }
        } else {
            negative = false;
        }
        // Digits are accumulated as a negative number; the guard starts loose and is narrowed to limit / 10 once passed
        long result = 0L;
        long limitBeforeMul = -256204778801521550L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * 10;
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
            index++;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
