// Stand-in for the one member of this R8-merged helper class that live code calls: f =
// emoji2's DefaultEmojiCompatConfig.create(Context), which answers null when no font provider is
// installed (as on this device: the app bundles no downloadable emoji font), so TaskRunnable kind
// 8 reports the load as failed. The merged SafeParcelReader members serve only the bundled parcel
// creators, which stay out of the build.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static FontConfig f(Context context) {
        return null;
    }

    /** The font-request config: a = its metadata loader. */
    public static final class FontConfig {
        public androidx.emoji2.text.w_2 a;
    }
}
