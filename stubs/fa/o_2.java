// Stand-in for Play services Tasks' Task implementation (every task object is one; see
// com.google.android.gms.tasks.Task).
package fa;

public class o_2 extends h_2 {
}
