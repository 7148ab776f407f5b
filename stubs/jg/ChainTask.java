// PermissionX is served by Maven Central, but the code uses its internals under shrunk names that
// no served build has, and nothing in the running app reaches them.
// Stand-in for PermissionX's ChainTask (com.permissionx.guolindev.request): one step of
// a permission request chain. run = finish (go on with the next step); explainScope and
// forwardScope are the scopes handed to the explain / forward-to-settings callbacks.
package jg;

public interface ChainTask {
    void finish();

    Object getExplainScope();

    Object getForwardScope();

    default void run() {
        finish();
    }
}
