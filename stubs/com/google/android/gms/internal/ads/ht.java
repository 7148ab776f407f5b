// Stand-in for AdMob's RewardedInterstitialAd (AdManager's ad): a(activity, unit, request,
// callback) = load, which ends in the callback's no-fill failure, so no ad is ever handed out.
// Fields: a = remote side, c = holder of the FullScreenContentCallback; b(activity, listener) = show.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class ht {
    public ss a;
    public final FullScreenContentCallbackHolder c = new FullScreenContentCallbackHolder();

    public static void a(Context context, String adUnitId, c8.f_2 request, e8.a_2 loadCallback) {
        NoFill.post(() -> loadCallback.v(NoFill.error()));
    }

    public void b(Activity activity, c8.o_2 rewardListener) {
        c.failedToShow();
    }
}
