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

    /** A builder holding "a1 v1 a2 v2 a3", for the caller to append more. */
    public static StringBuilder k(String a1, int v1, String a2, int v2, String a3) {
        return new StringBuilder().append(a1).append(v1).append(a2).append(v2).append(a3);
    }
}
