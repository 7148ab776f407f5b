// Stand-in for the library-internal task BackgroundTask case 13 takes apart: target is the
// launcher.LaunchHelper to start. Nothing in the app constructs it.
package app.appset.internal;

public final class LaunchTask {
    public final Object target;

    public LaunchTask(Object target) {
        this.target = target;
    }
}
