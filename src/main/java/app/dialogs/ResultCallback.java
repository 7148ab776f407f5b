/*
 * Declares one callback, onResult, taking no arguments and returning nothing.
 */
package app.dialogs;

public interface ResultCallback {
    void onResult();
}
