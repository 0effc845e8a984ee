package com.valsafen.android.internal.util.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

/**
 * The SDK's shared Gson: every model it writes to JSON (sources, cache entries, ID3 frames,
 * analytics reports) goes through here, so adapters registered once apply everywhere.
 */
internal object FrameJsonSerializer {
    private val builder = GsonBuilder().disableHtmlEscaping()
    @Volatile
    private var gson: Gson = builder.create()

    /**
     * Registers a serializer/deserializer for type; with hierarchy it applies to subclasses too.
     */
    @Synchronized
    fun registerTypeAdapter(type: Class<*>, adapter: Any, hierarchy: Boolean) {
        if (hierarchy) builder.registerTypeHierarchyAdapter(type, adapter) else builder.registerTypeAdapter(type, adapter)
        gson = builder.create()
    }

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    fun <T> fromJson(json: JsonElement, type: Class<T>): T = gson.fromJson(json, type)
}
