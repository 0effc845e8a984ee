package app.preferences

/**
 * Key-value settings; a missing key reads as null (or the given default).
 */
interface PreferenceStore {
    fun getString(key: String): String?
    fun getLong(key: String): Long?
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String)
    fun remove(key: String)
}
