// Stand-in for AdMob's RequestConfiguration: firstSetting = tag for child-directed treatment,
// secondSetting = tag for under age of consent (-1 = not set).
package adsconfig;

public final class RequestSettings {
    public int firstSetting = -1;
    public int secondSetting = -1;
}
