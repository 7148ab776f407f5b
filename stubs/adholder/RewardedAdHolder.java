// Stand-in for AdMob's rewarded ad as AdManager holds it (only kept and cleared there).
package adholder;

public abstract class RewardedAdHolder extends com.google.android.gms.internal.ads.bt {
}
