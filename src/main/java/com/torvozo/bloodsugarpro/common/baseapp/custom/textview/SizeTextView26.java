/*
 * Text view that sets 22, 26 or 30 sp for stored size types 11, 12 and 13 at construction, and
 * leaves the XML size for null or other values. Displays under 1700 pixels tall then get the size
 * divided by 1.5.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.textview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.SharedPrefStore;

public final class SizeTextView26 extends AppCompatTextView {
    public SizeTextView26(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Apply the user's text size setting
        Integer textSizeType = (new SharedPrefStore(context)).getTypeTextSize();


        // Unboxing only happens after the null check, so a missing preference cannot throw here.
        if (textSizeType != null && textSizeType == 11) {

            this.setTextSize(2, 22.0F);

        } else if (textSizeType != null && textSizeType == 12) {

            this.setTextSize(2, 26.0F);

        } else if (textSizeType != null && textSizeType == 13) {

            this.setTextSize(2, 30.0F);

        }

        int screenHeight = getScreenHeight();
        // Example: 26 sp at density 2 is 52 px, and on a short display it becomes about 34.7 px.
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
