// Stand-in for Play services Tasks' TaskCompletionSource (b = setResult; a = the task).
package fa;

public class i_2 {
    public final o_2 a = new o_2();

    public void b(Object result) {
        a.setResult(result);
    }

    public void setException(Exception error) {
        a.setException(error);
    }
}
