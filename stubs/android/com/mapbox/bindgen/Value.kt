/*
 * Stand-in for Mapbox bindgen's Value (the Mapbox Maps SDK v11 is not served here): a style value
 * (string, number, boolean, list of values or map of values) that the style stand-in keeps and
 * the code builds expressions from; equal contents make equal values, toJson writes style JSON.
 */
package com.mapbox.bindgen

import org.json.JSONObject

open class Value protected constructor(contents: Any?, @Suppress("UNUSED_PARAMETER") raw: Unit) {
    /** String, Double, Long, Boolean, List<Value>, Map<String, Value> or null. */
    val contents: Any? = contents

    constructor(value: String) : this(value, Unit)
    constructor(value: Double) : this(value, Unit)
    constructor(value: Long) : this(value, Unit)
    constructor(value: Boolean) : this(value, Unit)
    constructor(value: List<Value>) : this(value.toList(), Unit)
    constructor(value: HashMap<String, Value>) : this(LinkedHashMap(value), Unit)

    fun toJson(): String = when (val c = contents) {
        null -> "null"
        is String -> JSONObject.quote(c)
        is List<*> -> c.joinToString(",", "[", "]") { (it as Value).toJson() }
        is Map<*, *> -> c.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key as String) + ":" + (it.value as Value).toJson() }
        else -> c.toString()
    }

    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents

    override fun hashCode(): Int = contents?.hashCode() ?: 0

    override fun toString(): String = toJson()

    companion object {
        @JvmStatic fun valueOf(value: String): Value = Value(value)
        @JvmStatic fun valueOf(value: Double): Value = Value(value)
        @JvmStatic fun valueOf(value: Long): Value = Value(value)
        @JvmStatic fun valueOf(value: Boolean): Value = Value(value)
    }
}
