/*
 * Holds process-wide switches as plain mutable statics: the three ad flags start true, debugMode
 * starts false, and a single SingleLiveEvent is made when the class loads.
 */
package analytics;

import app.livedata.SingleLiveEvent;

public abstract class AppFlags
{
    public static final SingleLiveEvent preferenceHelper;
    public static boolean showInterstitial;
    public static boolean showBanner;
    public static boolean showNative;
    public static boolean debugMode;
    
    static {
        AppFlags.showInterstitial = true;
        AppFlags.showBanner = true;
        AppFlags.showNative = true;
        AppFlags.debugMode = false;
        preferenceHelper = new SingleLiveEvent();
    }
}
