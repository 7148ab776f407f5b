// Stand-in for AdMob's BaseAdView (banner host view): a = loadAd, which ends in the listener's
// no-fill failure; the view stays empty.
package c8;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NoFill;

public abstract class k_2 extends FrameLayout {
    private b_2 adListener;
    private String adUnitId;
    private g_2 adSize;
    private r_2 responseInfo;

    protected k_2(Context context) {
        super(context);
    }

    public void setAdListener(b_2 listener) {
        this.adListener = listener;
    }

    public b_2 getAdListener() {
        return adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public r_2 getResponseInfo() {
        return responseInfo;
    }

    /**
     * Only ever reports NoFill's error and keeps its response info; AdMob's loadAd can succeed,
     * filling the view and calling onAdLoaded.
     */
    public void a(f_2 request) {
        NoFill.post(() -> {
            l_2 error = NoFill.error();
            responseInfo = error.e;
            if (adListener != null) {
                adListener.b(error);
            }
        });
    }
}
