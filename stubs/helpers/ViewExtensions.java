// Stand-in for BouncyCastle's XMSSUtil (not served): containsNull = hasNullPointer, deepCopy =
// cloneArray for byte[][].
package helpers;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static boolean containsNull(byte[][] rows) {
        if (rows == null) {
            return true;
        }
        for (byte[] row : rows) {
            if (row == null) {
                return true;
            }
        }
        return false;
    }

    public static byte[][] deepCopy(byte[][] rows) {
        if (containsNull(rows)) {
            throw new NullPointerException("in has null pointers");
        }
        byte[][] copy = new byte[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            copy[i] = rows[i].clone();
        }
        return copy;
    }
}
