/*
 * Declares an interface with no members, so it adds only a type.
 */
package app.bloodsugar.ui;

public interface EditRangeCallback {
}
