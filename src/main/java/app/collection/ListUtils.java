package app.collection;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * R8-outlined list helpers of the analysis pie: a new list after the coroutine step's result
 * check, and colour lists built one entry at a time.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList createList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    /**
     * Adds color to list and returns the next colour parsed from its #RRGGBB text.
     */
    @SuppressWarnings("unchecked")
    public static int addAndParseColor(int color, List list, String next) {
        list.add(color);
        return Color.parseColor(next);
    }

    @SuppressWarnings("unchecked")
    public static void addColor(int color, List list) {
        list.add(color);
    }
}
