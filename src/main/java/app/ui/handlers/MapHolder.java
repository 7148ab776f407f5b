/*
 * Holds three maps set once at construction in final fields, next to a static instance slot that
 * this class never assigns and a Companion built from 5 and 0.
 */
package app.ui.handlers;

import java.util.HashMap;
import java.util.Map;

import com.torvozo.bloodsugarpro.settings.activities.Companion;

public final class MapHolder {
    public static MapHolder instance;
    public static final Companion COMPANION = new Companion(5, 0);
    public final Map firstMap;
    public final Map secondMap;
    public final Map thirdMap;

    // The three strings are accepted but not stored.
    public MapHolder(HashMap firstMap, HashMap secondMap, HashMap thirdMap, String firstText, String secondText, String thirdText) {
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
    }
}
