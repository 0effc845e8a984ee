/*
 * Each factory returns an anonymous delegate bound to one key and default; reads go straight to
 * the SharedPreferences getter, and writes open an editor and apply it, so the value is visible to
 * reads at once while the disk write happens later.
 */
package preferencedelegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties kept in SharedPreferences, one key each: a read returns the stored value (or the
 * default when none is stored); a write stores it, and writing null removes the key.
 */
fun SharedPreferences.stringPreference(key: String, defaultValue: String? = null): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            // The first apply is Kotlin's scope function returning the editor; the second is
            // Editor.apply, which saves asynchronously.
            edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
        }
    }

fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // Only the string delegate can remove its key; a Boolean, Int or Long write always
            // stores a value, so the default is read back only before the first write.
            edit().putBoolean(key, value).apply()
        }
    }

fun SharedPreferences.intPreference(key: String, defaultValue: Int = 0): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key, value).apply()
        }
    }

fun SharedPreferences.longPreference(key: String, defaultValue: Long = 0L): ReadWriteProperty<Any, Long> =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = getLong(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            edit().putLong(key, value).apply()
        }
    }
