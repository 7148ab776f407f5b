// Stand-in for AdMob's internal parcel that carries a RequestConfiguration to the ads client.
package adsclient;

import adsconfig.RequestSettings;

public final class RequestConfigurationParcel {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigurationParcel(RequestSettings settings) {
        this.tagForChildDirectedTreatment = settings.firstSetting;
        this.tagForUnderAgeOfConsent = settings.secondSetting;
    }
}
