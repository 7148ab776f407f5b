// Stand-in for an SDK-internal listener R8 merged into EventRouter: handle(callback).
package background;

public interface Listener {
    void handle(Callback callback);
}
