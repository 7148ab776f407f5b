// Stand-in for Play services' GoogleApiAvailabilityLight (not served): there are no Google Play
// services here, so every check answers SERVICE_MISSING (1).
package services;

import android.content.Context;

public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    public int isGooglePlayServicesAvailable(Context context) {
        return 1;
    }
}
