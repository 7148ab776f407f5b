// Stand-in name for a Play services Task as the Continuation merged into EventRouter receives it.
package tasks;

public abstract class TaskResult extends fa.o_2 {
}
