/*
 * Measurement states; MeasurementSession posts STATE_MEASURING and STATE_IDLE to the view model's
 * errorStatus.
 */
package app.heartrate4;

public enum MeasureState {
    STATE_PERMISSION_DENIED,
    STATE_BIND_LIFECYCLE_FAILED,
    STATE_BAD_QUALITY,
    STATE_MEASURING,
    STATE_IDLE
}
