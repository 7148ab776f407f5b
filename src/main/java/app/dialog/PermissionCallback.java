/*
 * Receives a permission dialog's outcome: denied by the user, or dismissed.
 */
package app.dialog;

public interface PermissionCallback {
    
    void onDenied();

    
    void onDismissed();
}
