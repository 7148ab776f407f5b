package dbutil;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.room.util.CursorUtil.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
