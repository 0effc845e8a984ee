package preferencedelegates

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An object kept in SharedPreferences as JSON under one key; null removes the key. A stored value
 * that no longer parses reads as null.
 */
open class GsonPreference<T>(
    private val preferences: SharedPreferences,
    private val type: Class<T>,
    private val gson: Gson,
    private val key: String,
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val json = preferences.getString(key, null) ?: return null
        return runCatching { gson.fromJson(json, type) }.getOrNull()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putString(key, gson.toJson(value))
        }.apply()
    }
}

/** The same JSON preference with a Gson of its own. */
class ObjectPreferenceDelegate<T>(preferences: SharedPreferences, type: Class<T>, key: String) :
    GsonPreference<T>(preferences, type, Gson(), key)
