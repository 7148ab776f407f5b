// Stand-in for a library-internal controller whose disable step R8 merged into BackgroundTask
// case 14: enabled is cleared, then apply() acts on it. Nothing in the app constructs it.
package control;

public final class Controller {
    public boolean enabled = true;
    public int applied;

    /** Applies the current enabled state (counts how often it was applied). */
    public void apply() {
        this.applied++;
    }
}
