package collections;

import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * Helpers of the stress charts under the name the shrunk sources use: createList/newList check a
 * coroutine step's result and start a list; addColor/addAndParseColor/addColorAndParse build
 * colour lists; setRootVisibility shows or hides an included layout.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList createList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    public static ArrayList newList(Object result) {
        return createList(result);
    }

    public static void addColor(int color, List list) {
        list.add(color);
    }

    /** Adds color, returns the colour next (a #RRGGBB string) for the following call. */
    public static int addAndParseColor(int color, List list, String next) {
        list.add(color);
        return Color.parseColor(next);
    }

    public static int addColorAndParse(int color, List list, String next) {
        return addAndParseColor(color, list, next);
    }

    public static void setRootVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }
}
