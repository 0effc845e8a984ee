package com.valsafen.android.internal.util

/**
 * Header map lookups where the name may be matched regardless of letter case.
 */
internal object HeaderUtil {
    fun <V> get(headers: Map<String, V>, name: String, ignoreCase: Boolean): V? =
        if (ignoreCase) headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value else headers[name]

    fun <V> containsKey(headers: Map<String, V>, name: String, ignoreCase: Boolean): Boolean =
        if (ignoreCase) headers.keys.any { it.equals(name, ignoreCase = true) } else headers.containsKey(name)

    /**
     * Removes every entry with that name and returns the value of the last one removed.
     */
    fun <V> remove(headers: Map<String, V>, name: String, ignoreCase: Boolean): V? {
        val map = headers as MutableMap<String, V>
        var removed: V? = null
        map.keys.filter { it.equals(name, ignoreCase) }.forEach { removed = map.remove(it) }
        return removed
    }
}

/**
 * Map lookup that can ignore the letter case of the key.
 */
internal fun <V> Map<String, V>.get(key: String, ignoreCase: Boolean): V? = HeaderUtil.get(this, key, ignoreCase)

internal fun <V> Map<String, V>.containsKey(key: String, ignoreCase: Boolean): Boolean = HeaderUtil.containsKey(this, key, ignoreCase)

internal fun <V> MutableMap<String, V>.remove(key: String, ignoreCase: Boolean): V? = HeaderUtil.remove(this, key, ignoreCase)
