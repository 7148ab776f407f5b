package text;

import android.content.Context;

/**
 * Builds the BMI advice text line by line (WeightBmiDetailActivity.bindData): each section is a
 * string resource, joined by the given separators.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    /** Appends the first string, the separator and the second string. */
    public static void appendSection(Context context, int firstRes, StringBuilder builder, String separator, int secondRes) {
        builder.append(context.getString(firstRes));
        builder.append(separator);
        builder.append(context.getString(secondRes));
    }

    /** Appends the separator, the string and the trailing separator. */
    public static void appendSectionEnd(StringBuilder builder, String separator, Context context, int res, String trailing) {
        builder.append(separator);
        builder.append(context.getString(res));
        builder.append(trailing);
    }
}
