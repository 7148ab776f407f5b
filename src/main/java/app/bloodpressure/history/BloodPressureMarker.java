/*
 * Declares an empty interface with no methods or constants.
 */
package app.bloodpressure.history;

public interface BloodPressureMarker {
}
