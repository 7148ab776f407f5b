// Stand-in for the FancyShowCaseView library's internal SharedPref (not served here): the
// preferences that remember showcases shown once.
package me.toptas.fancyshowcase.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    public final SharedPreferences prefs;

    public SharedPref(Context context) {
        this.prefs = context.getSharedPreferences("PrefShowCaseView", Context.MODE_PRIVATE);
    }
}
