/*
 * Marker interface with no methods of its own.
 */
package app.heartrate.ui;

public interface ResultListener {}
