// Stand-in for the holder of control.Controller used by BackgroundTask case 14 (library-internal
// runnable merged by R8). Nothing in the app constructs it.
package control;

public final class ConfigHolder {
    public final Controller controller;

    public ConfigHolder(Controller controller) {
        this.controller = controller;
    }
}
