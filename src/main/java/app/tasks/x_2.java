package app.tasks;

/**
 * Small outlined helpers the shrunk code calls: a compares two unboxed enum values (ordinals),
 * e finishes a toString builder with one value and a closing text.
 */
public final class x_2 {
    private x_2() {
    }

    public static boolean a(int first, int second) {
        return first == second;
    }

    public static String e(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String e(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
