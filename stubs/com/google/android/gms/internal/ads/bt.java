// Stand-in for AdMob's RewardedAd: b(context, unit, request, callback) = load, which ends in the
// callback's no-fill failure, so no rewarded ad is ever handed out. Fields: a = remote side,
// c = holder of the FullScreenContentCallback; c(activity, listener) = show; a() = response info.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class bt {
    public ss a;
    public final FullScreenContentCallbackHolder c = new FullScreenContentCallbackHolder();

    public static void b(Context context, String adUnitId, c8.f_2 request, e8.a_2 loadCallback) {
        NoFill.post(() -> loadCallback.v(NoFill.error()));
    }

    public abstract c8.r_2 a();

    public void c(Activity activity, c8.o_2 rewardListener) {
        c.failedToShow();
    }
}
