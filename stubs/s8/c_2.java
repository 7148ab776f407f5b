// Stand-in for AdMob's NativeAd (com.google.android.gms.ads.nativead.NativeAd; the Kotlin names
// ads.NativeAdData, nativead.NativeAdData and that public name are aliases of this class). The
// stand-in never loads one (every request is no fill). Both the getter and the shrunk/short method
// forms the templates call are here.
package s8;

import com.google.android.gms.ads.nativead.MediaContent;

public abstract class c_2 {
    public abstract String headline();

    public abstract String body();

    public abstract String callToAction();

    public abstract MediaContent mediaContent();

    /** Response info. */
    public abstract c8.r_2 e();

    public final String getHeadline() {
        return headline();
    }

    public final String getBody() {
        return body();
    }

    public final String getCallToAction() {
        return callToAction();
    }

    public final MediaContent getMediaContent() {
        return mediaContent();
    }
}
