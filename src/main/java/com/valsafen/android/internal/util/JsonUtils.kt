package com.valsafen.android.internal.util

import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import org.json.JSONArray
import org.json.JSONObject

internal object JsonUtils {
    /**
     * JSON of the object (through the SDK's serializer and its adapters) with every character
     * outside printable ASCII written as a \\u escape.
     */
    fun jsonStringifyAscii(value: Any?): String {
        val json = FrameJsonSerializer.toJson(value)
        return buildString(json.length) {
            for (c in json) {
                if (c.code in 0x20..0x7e) append(c) else append("\\u%04x".format(c.code))
            }
        }
    }

    /**
     * Structural equality of JSON values: objects by their keys and values, arrays element by
     * element, numbers by value.
     */
    fun deepEquals(a: Any?, b: Any?): Boolean = when {
        a === b -> true
        a == null || b == null || a == JSONObject.NULL || b == JSONObject.NULL -> isNull(a) && isNull(b)
        a is JSONObject && b is JSONObject ->
            a.length() == b.length() && a.keys().asSequence().all { b.has(it) && deepEquals(a.opt(it), b.opt(it)) }
        a is JSONArray && b is JSONArray ->
            a.length() == b.length() && (0 until a.length()).all { deepEquals(a.opt(it), b.opt(it)) }
        a is Number && b is Number -> a.toDouble() == b.toDouble()
        else -> a == b
    }

    /**
     * A hash code consistent with [deepEquals].
     */
    fun deepHashCode(value: Any?): Int = when (value) {
        null, JSONObject.NULL -> 0
        is JSONObject -> value.keys().asSequence().sumOf { it.hashCode() xor deepHashCode(value.opt(it)) }
        is JSONArray -> (0 until value.length()).fold(1) { acc, i -> 31 * acc + deepHashCode(value.opt(i)) }
        is Number -> value.toDouble().hashCode()
        else -> value.hashCode()
    }

    private fun isNull(value: Any?) = value == null || value == JSONObject.NULL
}
