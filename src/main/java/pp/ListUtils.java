package pp;

import app.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers of the heart-rate chart and list under the name the shrunk sources use.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds value to list. */
    public static void addValue(int value, List list) {
        list.add(value);
    }

    /** Puts a new empty list under key and returns it. */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    public static void saveInt(SharedPrefs prefs, String key, int value) {
        utils.ListUtils.saveIntPref(prefs, key, value);
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}
