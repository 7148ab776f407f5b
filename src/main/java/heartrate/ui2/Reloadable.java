/*
 * Declares a single reload() operation for components that can refresh their content.
 */
package heartrate.ui2;

public interface Reloadable {

    void reload();
}
