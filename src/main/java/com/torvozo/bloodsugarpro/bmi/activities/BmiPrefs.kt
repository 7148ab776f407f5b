package com.torvozo.bloodsugarpro.bmi.activities

import android.content.SharedPreferences
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs

/** The preferences file behind the injected SharedPrefs (the app's one store, SharedPrefStore). */
internal val SharedPrefs.prefs: SharedPreferences
    get() = (this as SharedPrefStore).prefs
