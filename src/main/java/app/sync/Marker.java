/*
 * Interface with no methods; implementing it adds no behavior.
 */
package app.sync;

public interface Marker {
}
