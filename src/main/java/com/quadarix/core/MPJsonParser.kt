package com.quadarix.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * The SDK's JSON reader and writer, on Gson. Geometries are read through [MPLocationGeometryDeserializer];
 * other modules register their own adapters. A body that does not parse gives null.
 */
object MPJsonParser {
    private val builder: GsonBuilder = GsonBuilder()
        .registerTypeAdapter(MPGeometry::class.java, MPLocationGeometryDeserializer())
    @Volatile
    private var gson: Gson = builder.create()

    @JvmStatic
    @Synchronized
    fun registerTypeAdapter(type: Type, adapter: Any) {
        builder.registerTypeAdapter(type, adapter)
        gson = builder.create()
    }

    @JvmStatic
    fun <T> parse(json: String?, type: Type): T? {
        if (json == null) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            MPDebugLog.LogW("MPJsonParser", "parse: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun <T> parse(json: String?, type: Class<T>): T? = parse(json, type as Type)

    @JvmStatic
    fun <T> parse(input: InputStream?, type: Type): T? {
        if (input == null) return null
        return try {
            gson.fromJson<T>(InputStreamReader(input, Charsets.UTF_8), type)
        } catch (e: JsonParseException) {
            MPDebugLog.LogW("MPJsonParser", "parse: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun <T> parse(input: InputStream?, type: Class<T>): T? = parse(input, type as Type)

    @JvmStatic
    fun toJson(value: Any?, type: Type): String = gson.toJson(value, type)

    @JvmStatic
    fun toJson(value: JsonElement): String = gson.toJson(value)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
