/*
 * Host side of the alarm permission dialog: it is told of a close tap or of granted permissions.
 */
package app.reminder2;

public interface AlarmPermissionCallback {

    void onCloseClicked();

    void onPermissionGranted();
}
