/*
 * List view holder. On bindAd it takes one ad from the given NativeAdHolder and passes it to the
 * requester given at construction. When the holder yields null because the pool is empty, nothing
 * is delivered and onAdUnavailable is not called.
 */
package ads.template;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NativeAdBinder extends ViewHolder {
    public final NativeAdRequester callback;

    public NativeAdBinder(ViewGroup viewGroup, NativeAdRequester nativeAdRequester) {
        super(viewGroup);
        this.callback = nativeAdRequester;
    }

    public final void bindAd(NativeAdHolder nativeAdHolder) {
        s8.c_2 nativeAd = nativeAdHolder.takeAd();
        if (nativeAd != null) {
            NativeAdRequester nativeAdRequester = this.callback;
            nativeAdRequester.onAdReady(nativeAd);
        }
    }
}
