package pp;

import java.util.ArrayList;

import kotlin.ResultKt;

/**
 * Shared steps of the coroutine bodies (outlined by the shrinker): m starts a body that builds a
 * list.
 */
public final class d_2 {
    private d_2() {
    }

    /** Rethrows a failed resume value, then gives a new empty list. */
    public static ArrayList m(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    /** The three strings joined. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
