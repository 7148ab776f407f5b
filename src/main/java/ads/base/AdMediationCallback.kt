package ads.base

/** The full-screen content callback of an interstitial shown from a screen. */
typealias AdMediationCallback = com.google.ads.mediation.InterstitialContentCallback
