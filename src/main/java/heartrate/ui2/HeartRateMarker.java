/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package heartrate.ui2;

public interface HeartRateMarker {
}
