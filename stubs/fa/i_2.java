// Stand-in for Play services Tasks' TaskCompletionSource under its shrunk name (b = setResult).
package fa;

public class i_2 extends com.google.android.gms.tasks.TaskCompletionSource {
    public void b(Object result) {
        setResult(result);
    }
}
