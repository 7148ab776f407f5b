// Stand-in for PermissionX's ChainTask (com.permissionx.guolindev.request; not served): one step of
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
