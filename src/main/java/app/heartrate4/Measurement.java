/*
 * Timestamped sample; FrameProcessor stores each frame's red-channel sum as the Integer
 * measurement, which isStable reads back.
 */
package app.heartrate4;

import java.util.Date;

public final class Measurement {

    public final Date timestamp;
    public final Object measurement;

    public Measurement(Date date, Integer num) {
        this.timestamp = date;
        this.measurement = num;
    }
}
