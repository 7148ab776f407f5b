/*
 * Holds one SharedPrefs object in a final field named repository and does nothing else.
 */
package app.heartrate.data;

import app.prefs.SharedPrefs;

public final class HeartRateRepositoryHolder {
    public final SharedPrefs repository;


    public HeartRateRepositoryHolder(SharedPrefs sharedPrefs) {
        this.repository = sharedPrefs;
    }
}
