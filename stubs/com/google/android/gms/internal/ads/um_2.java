// Stand-in for AdMob's internal InterstitialAd implementation (c = its remote side). None is ever
// made: every interstitial load ends in no fill (see o8.a_2).
package com.google.android.gms.internal.ads;

public abstract class um_2 extends o8.a_2 {
    public adclient.RemoteInterstitialAd c;
}
