package stress;

/**
 * Host of the stress record detail (StressActivity).
 */
public interface DetailListener {
}
