/*
 * Stand-in for the Mapbox Maps SDK v11 style type utilities (not served): wrapToValue wraps a
 * Kotlin value (string, number, boolean, enum, list, array, map, Value) into a style Value.
 */
package com.mapbox.maps.extension.style.utils

import com.mapbox.bindgen.Value

object TypeUtils {
    @JvmStatic
    fun wrapToValue(value: Any): Value = when (value) {
        is Value -> value
        is String -> Value(value)
        is Boolean -> Value(value)
        is Double, is Float -> Value((value as Number).toDouble())
        is Number -> Value(value.toLong())
        is Enum<*> -> Value(value.name.lowercase().replace('_', '-'))
        is List<*> -> Value(value.map { wrapToValue(it!!) })
        is Array<*> -> Value(value.map { wrapToValue(it!!) })
        is DoubleArray -> Value(value.map { Value(it) })
        is IntArray -> Value(value.map { Value(it.toLong()) })
        is Map<*, *> -> Value(HashMap(value.entries.associate { (k, v) -> k as String to wrapToValue(v!!) }))
        else -> throw IllegalArgumentException("Can not map value, type is not supported: ${value::class.java.canonicalName}")
    }
}
