package screens;

/**
 * Marks the host of the heart-rate screens (HeartRateActivity); it declares no members.
 */
public interface HeartRateNavigator {
}
