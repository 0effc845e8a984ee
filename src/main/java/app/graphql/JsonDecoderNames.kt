package app.graphql

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** `Json.f`: kotlinx.serialization's `decodeFromJsonElement` under its R8 name, as JsonResponseDecoder calls it. */
internal fun <T> Json.f(deserializer: DeserializationStrategy<T>, element: JsonElement): T = decodeFromJsonElement(deserializer, element)
