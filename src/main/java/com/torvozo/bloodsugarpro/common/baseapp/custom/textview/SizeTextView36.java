/*
 * Text view whose size is picked from a stored text-size preference and then divided by 1.5 on
 * screens under 1700 pixels tall. The preference is read only once, in the constructor.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.textview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.SharedPrefStore;
import app.bloodpressure.task.AppUtils;

public final class SizeTextView36 extends AppCompatTextView {
    /**
     * Reads the display size from system resources rather than from this view's context.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public SizeTextView36(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.checkParameterNotNull(context, "context");
        float sp;
        SharedPrefStore prefStore = new SharedPrefStore(context);
        Integer typeText = prefStore.getTypeTextSize();
        // 11, 12 and 13 map to 32, 36 and 40 sp. A null or other value leaves the inflated size as
        // is, though the shrink below still applies.
        if ((typeText != null && typeText == 11)) {
            sp = 32f;
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if ((typeText != null && typeText == 12)) {
            sp = 36f;
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if ((typeText != null && typeText == 13)) {
            sp = 40f;
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }

        // Works on the pixel size already set. For example, value 11 at density 2 gives 64 px,
        // which drops to about 42.7 px when the screen is under 1700 px tall.
        if (getScreenHeight() < 1700) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() / 1.5f);
        }
    }
}
