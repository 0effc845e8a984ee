package app.collections

import androidx.collection.u0_2

/**
 * Wraps a single map; clearMap and isEmpty act on it directly.
 */
@JvmInline
value class MapHolder<K, V>(private val map: u0_2<Any, Any> = u0_2()) {
    fun clearMap() = map.k()

    val isEmpty: Boolean
        get() = map.h()
}
