/*
 * Immutable wrapper holding a single long timestamp, set once in the constructor.
 */
package reminder;

public final class TimeStamp {

    public final long timestamp;

    public TimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
