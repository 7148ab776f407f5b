package listutil;

import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * Small list helpers of the BMI analysis charts: a fresh entry list for a coroutine result, the
 * pie colours added one after another, and an ad overlay's visibility.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Rethrows a failed coroutine result, else gives a new empty list. */
    public static ArrayList createList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    /** Adds the current colour and gives the next one, parsed from its hex text. */
    public static int addColorStop(int color, List colors, String hex) {
        colors.add(Integer.valueOf(color));
        return Color.parseColor(hex);
    }

    /** Adds the last colour. */
    public static void addFinalColor(int color, List colors) {
        colors.add(Integer.valueOf(color));
    }

    /** Shows or hides the root of an included layout (View.VISIBLE or View.GONE). */
    public static void setAdVisibility(ViewBinding binding, String name, int visibility) {
        binding.getRoot().setVisibility(visibility);
    }
}
