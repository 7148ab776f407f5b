/*
 * Text view sized at construction from a stored preference, where type 12 gives the 20 sp of its
 * name and types 11 and 13 give 4 sp less and more. Null or other types keep the XML size, and
 * displays under 1700 pixels tall then divide the size by 1.5.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.textview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.SharedPrefStore;

public final class SizeTextView20 extends AppCompatTextView {
    public SizeTextView20(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Apply the user's text size setting
        Integer textSizeType = (new SharedPrefStore(context)).getTypeTextSize();


        if (textSizeType != null && textSizeType == 11) {

            // Unit 2 is scaled pixels, so the system font scale still applies on top.
            this.setTextSize(2, 16.0F);

        } else if (textSizeType != null && textSizeType == 12) {

            this.setTextSize(2, 20.0F);

        } else if (textSizeType != null && textSizeType == 13) {

            this.setTextSize(2, 24.0F);

        }


        int screenHeight = getScreenHeight();
        // Example: 24 sp at density 2 is 48 px, and on a short display it becomes 32 px.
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
