// Stand-in for Play services Tasks' Task as MainActivity and HomeFragment name it.
package tasks;

public class PendingTask extends PendingResult {
}
