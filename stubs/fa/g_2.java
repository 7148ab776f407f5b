// Stand-in for Play services Tasks' SuccessContinuation (i = then: the next task from a result).
package fa;

public interface g_2 {
    h_2 i(Object result) throws Exception;
}
