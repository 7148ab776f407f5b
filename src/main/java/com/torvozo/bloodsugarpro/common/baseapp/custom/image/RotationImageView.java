/*
 * Image view that rotates its image 180 degrees when the default locale lays out right to left,
 * checked only once in the constructor.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;

public final class RotationImageView extends AppCompatImageView {
    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Locale locale = Locale.getDefault();
        // Mirror the image for right-to-left locales
        if (TextUtils.getLayoutDirectionFromLocale(locale)
                == 1) {
            this.setRotation(180.0F);
        }
    }
}
