// Stand-in for AdMob's internal initializer that keeps the InitializationStatus it was told.
package admob;

public final class MobileAdsInitializer {
    public Object initializationStatus;
}
