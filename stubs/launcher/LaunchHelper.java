// Stand-in for a library-internal starter whose start runnable R8 merged into BackgroundTask
// case 13: start(helper) runs the helper's pending work once. Nothing in the app constructs it.
package launcher;

public final class LaunchHelper {
    public final Runnable work;
    public boolean started;

    public LaunchHelper(Runnable work) {
        this.work = work;
    }

    public static void start(LaunchHelper helper) {
        if (!helper.started) {
            helper.started = true;
            helper.work.run();
        }
    }
}
