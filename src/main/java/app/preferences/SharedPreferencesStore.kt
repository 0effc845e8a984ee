/*
 * Adapts Android SharedPreferences to PreferenceStore. String and long reads return null for
 * absent keys. Each write or remove uses its own editor and is saved with commit when the
 * constructor flag is set, or with apply otherwise.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences

class SharedPreferencesStore(
    delegate: SharedPreferences,
    private val commit: Boolean = false,
) : PreferenceStore {

    private val prefs: SharedPreferences = delegate

    /**
     * The contains check lets a missing key read as null instead of the fallback value.
     */
    override fun getString(key: String): String? = if (prefs.contains(key)) prefs.getString(key, "") else null

    /**
     * A stored 0 reads as 0, while a missing key reads as null.
     */
    override fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0) else null

    override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    /**
     * Lint cannot see that the editor is finished inside let, where commit or apply is always
     * called.
     */
    @SuppressLint("CommitPrefEdits")
    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).let {
            if (commit) it.commit() else it.apply()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).let {
            if (commit) it.commit() else it.apply()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).let {
            if (commit) it.commit() else it.apply()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun remove(key: String) {
        prefs.edit().remove(key).let {
            if (commit) it.commit() else it.apply()
        }
    }
}
