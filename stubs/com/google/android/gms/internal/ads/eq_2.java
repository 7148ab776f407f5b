// Stand-in for AdMob's internal NativeAd implementation: a = remote side, c = icon image.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public abstract class eq_2 extends s8.c_2 {
    public dl_2 a;
    public Image c;

    /** A native ad image: b = its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
