/*
 * Marquee text view on a single line whose size comes from a stored type: 11, 12 and 13 give 20,
 * 24 and 28 sp, and any other value keeps the XML size. On displays below 1700 pixels tall, the
 * size is then divided by 1.5.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.textview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.SharedPrefStore;

public final class SizeTextView24Run extends AppCompatTextView {
    public SizeTextView24Run(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever.
        this.setMarqueeRepeatLimit(-1);
        this.setSingleLine(true);
        // The marquee needs the selected or focused state to move, so the view is selected here.
        this.setSelected(true);


        // Apply the user's text size setting
        Integer textSizeType = (new SharedPrefStore(context)).getTypeTextSize();


        if (textSizeType != null && textSizeType == 11) {

            this.setTextSize(2, 20.0F);

        } else if (textSizeType != null && textSizeType == 12) {

            this.setTextSize(2, 24.0F);

        } else if (textSizeType != null && textSizeType == 13) {

            this.setTextSize(2, 28.0F);

        }


        int screenHeight = getScreenHeight();
        // Applies after the branches, so it shrinks the preference size or the XML size alike.
        if (screenHeight < 1700) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize()/1.5f);
        }

    }

    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
