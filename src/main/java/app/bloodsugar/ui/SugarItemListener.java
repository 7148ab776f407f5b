/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.bloodsugar.ui;

public interface SugarItemListener {
}
