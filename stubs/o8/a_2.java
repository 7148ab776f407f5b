// Stand-in for AdMob's InterstitialAd: b(context, unit, request, callback) = load, which ends in
// the callback's no-fill failure, so no InterstitialAd object is ever handed out.
package o8;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.NoFill;

public abstract class a_2 extends interstitial.InterstitialAdWrapper {
    private c8.u_2 fullScreenContentCallback;

    public static void b(Context context, String adUnitId, c8.f_2 request, e8.a_2 loadCallback) {
        NoFill.post(() -> loadCallback.v(NoFill.error()));
    }

    /** The response info of this ad. */
    public abstract c8.r_2 a();

    /** setOnPaidEventListener. */
    public abstract void c(c8.n_2 listener);

    public c8.u_2 getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(c8.u_2 callback) {
        this.fullScreenContentCallback = callback;
    }
}
