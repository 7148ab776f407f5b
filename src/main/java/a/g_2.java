package a;

/**
 * Message building outlined by the shrinker: z joins "label1 value1 label2 value2".
 */
public final class g_2 {
    private g_2() {
    }

    public static String z(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
