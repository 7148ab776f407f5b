// Stand-in for AdMob's AppOpenAd: a(context, unit, request, callback) = load, which ends in the
// callback's no-fill failure, so no app-open ad is ever handed out. Fields: a = remote side,
// b = holder of the FullScreenContentCallback; b(activity) = show.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class be_2 {
    public AppOpenRemote a;
    public final FullScreenContentCallbackHolder b = new FullScreenContentCallbackHolder();

    public static void a(Context context, String adUnitId, c8.f_2 request, e8.a_2 loadCallback) {
        NoFill.post(() -> loadCallback.v(NoFill.error()));
    }

    public void b(Activity activity) {
        b.failedToShow();
    }
}
