package a;

/**
 * Message building outlined by the shrinker: z joins "label1 value1 label2 value2".
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String z(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
