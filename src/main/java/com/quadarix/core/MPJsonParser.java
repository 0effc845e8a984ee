/*
 * Keeps one shared GsonBuilder and a Gson built from it; every parse and toJson call goes through
 * that Gson. registerTypeAdapter adds an adapter to the builder and rebuilds the Gson, so an
 * adapter only applies to calls made after it is registered. Parsing returns null for null input
 * or when Gson throws JsonParseException.
 */
package com.quadarix.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's JSON reader and writer, on Gson. Geometries are read through
 * {@link MPLocationGeometryDeserializer}; other modules register their own adapters. A body that
 * does not parse gives null.
 */
public final class MPJsonParser {
    private static final GsonBuilder builder = new GsonBuilder()
            .registerTypeAdapter(MPGeometry.class, new MPLocationGeometryDeserializer());
    /**
     * Volatile so that a Gson replaced under the class lock is seen by threads that read it
     * without taking the lock.
     */
    private static volatile Gson gson = builder.create();

    private MPJsonParser() {
    }

    /**
     * Synchronized so that two registrations cannot change the builder and rebuild the Gson at the
     * same time.
     */
    public static synchronized void registerTypeAdapter(Type type, Object adapter) {
        builder.registerTypeAdapter(type, adapter);
        gson = builder.create();
    }

    public static <T> T parse(String json, Type type) {
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            MPDebugLog.LogW("MPJsonParser", "parse: " + e.getMessage());
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> type) {
        return parse(json, (Type) type);
    }

    /**
     * Decodes the stream as UTF-8; this method does not close the stream.
     */
    public static <T> T parse(InputStream input, Type type) {
        if (input == null) return null;
        try {
            return gson.fromJson(new InputStreamReader(input, StandardCharsets.UTF_8), type);
        } catch (JsonParseException e) {
            MPDebugLog.LogW("MPJsonParser", "parse: " + e.getMessage());
            return null;
        }
    }

    public static <T> T parse(InputStream input, Class<T> type) {
        return parse(input, (Type) type);
    }

    /**
     * The explicit type lets Gson write generic values, such as a list of a given element type,
     * with that type's adapters.
     */
    public static String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }

    public static String toJson(JsonElement value) {
        return gson.toJson(value);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
