// Stand-in for Play services Tasks' OnCompleteListener (a = onComplete).
package fa;

public interface c_2 {
    void a(h_2 task);
}
