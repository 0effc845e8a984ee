/*
 * Decodes web messages from JSON into T, using the "type" field to pick a polymorphic subtype and
 * ignoring unknown keys.
 */
package com.dravono.apps.core.ui.web

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class JsonMessageConverter<out T>(
    private val deserializer: DeserializationStrategy<@UnsafeVariance T>,
    private val json: Json = Json {
        classDiscriminator = "type"
        ignoreUnknownKeys = true
        isLenient = false
    }
) : MessageConverter<T> {
    // Any parsing failure yields null, so malformed messages are dropped.
    override fun convert(message: String): T? = try {
        json.decodeFromString(deserializer, message)
    } catch (exception: Exception) {
        null
    }
}
