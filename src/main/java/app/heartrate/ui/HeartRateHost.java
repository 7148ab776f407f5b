package app.heartrate.ui;

/**
 * Host of the stress record list (StressActivity): the list hands a tapped record to it for the
 * detail screen.
 */
public interface HeartRateHost {
}
