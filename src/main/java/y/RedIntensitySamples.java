package y;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Red-intensity samples of one heart-rate measurement (app.heartrate4.Measurement items in e),
 * with the lowest (c) and highest (d) red sum seen so far.
 */
public final class RedIntensitySamples {
    public int c = Integer.MAX_VALUE;
    public int d = Integer.MIN_VALUE;
    public final CopyOnWriteArrayList e = new CopyOnWriteArrayList();
}
