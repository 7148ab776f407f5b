// Stand-in for the Google Mobile Ads SDK's internal initializer state (not served): it keeps the
// initialization status that the OnInitializationCompleteListener (CallbackDispatcher case 15)
// hands it. Nothing in the app constructs it.
package admob;

public final class MobileAdsInitializer {
    public Object initializationStatus;

    public boolean isInitialized() {
        return this.initializationStatus != null;
    }
}
