package ads.template;

import android.view.ViewGroup;

import s2.c1_2;

public final class NativeAdBinder extends c1_2 {
    public final NativeAdRequester callback;

    public NativeAdBinder(ViewGroup viewGroup, NativeAdRequester nativeAdRequester) {
        super(viewGroup);
        this.callback = nativeAdRequester;
    }

    /**
     * Shows the holder's ad when one exists. With none, the requester gets no call at all, unlike
     * NativeAdPool.requestAd.
     */
    public final void bindAd(NativeAdHolder nativeAdHolder) {
        s8.c_2 nativeAd = nativeAdHolder.takeAd();
        if (nativeAd != null) {
            NativeAdRequester nativeAdRequester = this.callback;
            nativeAdRequester.onAdReady(nativeAd);
        }
    }
}
