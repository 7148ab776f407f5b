/*
 * Image view that replaces its drawable with ic_share_ltr when the default locale lays out right
 * to left; other locales keep the image set in XML.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blood.sugar.diabetes.tracker.R;

import java.util.Locale;

public final class ShareImageView extends AppCompatImageView {

    public ShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Locale locale = Locale.getDefault();
        // Swap the share icon for right-to-left locales
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            this.setImageResource(R.drawable.ic_share_ltr);
        }
    }
}
