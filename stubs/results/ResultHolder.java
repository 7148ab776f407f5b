// Stand-in for a library-internal result holder whose R8 placeholder TaskRunnable kind 5 keeps
// (the call on its payload was removed by the shrinker). Nothing in the app constructs it.
package results;

public final class ResultHolder {
    public Object payload;
}
