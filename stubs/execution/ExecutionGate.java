// Stand-in for an SDK-internal gate (TaskRunnable kind 4, merged by R8): isOpen picks which of two
// runnables runs. Nothing in the app constructs it.
package execution;

public final class ExecutionGate {
    public boolean isOpen;
}
