// Stand-in for the context object a CameraX-internal entry processor (TaskRunnable kind 6) is
// given; the library type is not identifiable and the app constructs none.
package execution;

public final class EntryContext {
}
