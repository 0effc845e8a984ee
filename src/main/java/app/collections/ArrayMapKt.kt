/*
 * Wraps a scatter map inline, exposing only a clear call and an emptiness check.
 */
package app.collections

import androidx.collection.MutableScatterMap

@JvmInline
value class MapHolder<K, V>(private val map: MutableScatterMap<Any, Any> = MutableScatterMap()) {
    fun clearMap() = map.clear()

    val isEmpty: Boolean
        get() = map.isEmpty()
}
