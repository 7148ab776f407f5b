/*
 * Wraps the shared preferences so they can be passed as a single object.
 */
package heartrate.reminder;

import app.prefs.SharedPrefs;

public final class SharePrefsHolder {

    public final SharedPrefs sharePref;

    public SharePrefsHolder(SharedPrefs sharePref) {
        this.sharePref = sharePref;
    }
}
