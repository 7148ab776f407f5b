/*
 * Writes one boolean into the store's prefs through an editor, then applies that edit.
 */
package extensions

import app.prefs.SharedPrefStore

/** Preference writes of App. */
object PrefExtensions {
    @JvmStatic
    fun putBoolean(store: SharedPrefStore, key: String, value: Boolean) {
        store.prefs.edit().putBoolean(key, value).apply()
    }
}
