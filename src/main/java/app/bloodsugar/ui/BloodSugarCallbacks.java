/*
 * Declares BloodSugarCallbacks, an interface with no members.
 */
package app.bloodsugar.ui;

public interface BloodSugarCallbacks {}
