package io.refiner.shared.ext

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Converts an object into its JSON string representation using [Json].
 *
 * This method converts the receiver to a [JsonElement]
 * using [toJsonElement], and then encodes it as a JSON string.
 *
 * If the receiver is `null`, the method returns `null`.
 *
 * Example:
 * ```kotlin
 * val name = "John Doe"
 * val age = 42
 * val user = mapOf("name" to name, "age" to age)
 *
 * val jsonString = user.toJsonString()
 * println(jsonString)
 * ```
 * Output:
 * ```
 * {"name":"John Doe","age":42}
 * ```
 *
 * Example with null value:
 * ```kotlin
 * val data: Map<String, Any>? = null
 * println(data.toJsonString()) // null
 * ```
 *
 * Example with nested structures:
 * ```kotlin
 * val profile = mapOf(
 *     "name" to "Alice",
 *     "email" to "alice@example.com",
 *     "tags" to listOf("premium", "verified"),
 *     "metadata" to mapOf("active" to true, "score" to 99)
 * )
 *
 * println(profile.toJsonString())
 * ```
 * Output:
 * ```
 * {"name":"Alice","email":"alice@example.com","tags":["premium","verified"],"metadata":{"active":true,"score":99}}
 * ```
 *
 * @receiver The object to convert to a JSON string. Can be any Kotlin structure
 *           that can be represented as a [JsonElement] via [toJsonElement].
 * @return A JSON-encoded [String], or `null` if the value is `null`.
 */
internal fun Any?.toJsonString(): String? {
	// A null receiver gives Kotlin null, not the text "null". A non-null unsupported value becomes
	// JsonNull and encodes as the string "null".
	return this?.let { Json.encodeToString(it.toJsonElement()) }
}

/**
 * Returns a new [JsonObject] with the entries of [updateJsonObject] added to or
 * replacing those of the receiver.
 */
internal fun JsonObject.addUpdateJsoObject(updateJsonObject: JsonObject): JsonObject {
    // The receiver is copied, so it stays unchanged. On duplicate keys the update wins, and new
    // keys are appended after existing ones.
    val mutableMap = this.toMutableMap()
    // The merge is shallow: {a:1,b:{x:1}} updated with {b:{y:2}} gives {a:1,b:{y:2}}, so the
    // nested object is replaced, not merged.
    updateJsonObject.forEach { (key, value) ->
        mutableMap[key] = value
    }
    return JsonObject(mutableMap)
}
/**
 * Converts any supported Kotlin value into a [JsonElement] representation.
 *
 * This function serves as a central entry point for transforming Kotlin objects,
 * collections, primitives, and arrays into their JSON AST counterparts,
 * allowing them to be serialized into JSON strings or deeply merged.
 *
 * **Supported types:**
 * - `null` -> [JsonNull]
 * - [Number] -> [JsonPrimitive]
 * - [Boolean] -> [JsonPrimitive]
 * - [String] -> [JsonPrimitive]
 * - [Array] -> [toJsonArray]
 * - [List] -> [toJsonArray]
 * - [Map] -> [toJsonObject]
 * - [JsonElement] -> returned as-is
 *
 * If an unsupported type is encountered, [JsonNull] is returned.
 *
 * Example:
 * ```kotlin
 * val element = mapOf("id" to 1, "name" to "Leo", "active" to true).toJsonElement()
 * println(element.toString())
 * ```
 * Output (conceptual):
 * ```
 * {
 *   "id": 1,
 *   "name": "Leo",
 *   "active": true
 * }
 * ```
 *
 * @receiver The input object of any supported Kotlin type.
 * @return The corresponding [JsonElement] representation of the input value.
 */
internal fun Any?.toJsonElement(): JsonElement {
	// JsonObject is a Map and JsonArray is a List, so both are rebuilt by the earlier branches
	// rather than reaching the JsonElement branch. The result is equal but is a new instance.
	return when (this) {
		is Number -> JsonPrimitive(this)
		is Boolean -> JsonPrimitive(this)
		is String -> JsonPrimitive(this)
		is Array<*> -> this.toJsonArray()
		is List<*> -> this.toJsonArray()
		is Map<*, *> -> this.toJsonObject()
		is JsonElement -> this
		// Unsupported values such as a Set, a Char or a data class also become JsonNull rather
		// than throwing.
		null -> JsonNull
		else -> JsonNull
	}
}

/**
 * Converts an [Array] of Kotlin objects into a JSON array ([JsonArray]).
 *
 * Each element in the array is transformed into a [JsonElement]
 * using [toJsonElement].
 *
 * Example:
 * ```kotlin
 * val jsonArray = arrayOf("a", 1, true, null).toJsonArray()
 * println(jsonArray.toString())
 * ```
 * Output:
 * ```
 * ["a",1,true,null]
 * ```
 *
 * @receiver The array whose elements will be converted.
 * @return A [JsonArray] containing the JSON elements.
 */
internal fun Array<*>.toJsonArray(): JsonArray {
	// Order is kept, and null items become JsonNull, so the result has the same size as the array.
	val list: MutableList<JsonElement> = mutableListOf()
	this.forEach { list.add(it.toJsonElement()) }
	return JsonArray(list)
}

/**
 * Converts an [Iterable] of Kotlin objects into a JSON array ([JsonArray]).
 *
 * This function iterates through all elements of the provided iterable,
 * converts each item to a [JsonElement] using [toJsonElement],
 * and returns them wrapped in a [JsonArray].
 *
 * Example:
 * ```kotlin
 * val array = listOf(1, 2, 3).toJsonArray()
 * println(array.toString())
 * ```
 * Output:
 * ```
 * [1,2,3]
 * ```
 *
 * @receiver The iterable whose elements will be transformed into JSON elements.
 * @return A [JsonArray] containing all converted elements.
 */
internal fun Iterable<*>.toJsonArray(): JsonArray {
	// toJsonElement routes only List values here. A Set passed straight to this function is
	// converted, but through toJsonElement it becomes JsonNull.
	val list: MutableList<JsonElement> = mutableListOf()
	this.forEach { list.add(it.toJsonElement()) }
	return JsonArray(list)
}

/**
 * Converts a [Map] of arbitrary Kotlin objects into a JSON object ([JsonObject]).
 *
 * Each key in the map is converted to a [String],
 * and each value is transformed into a [JsonElement] via [toJsonElement].
 *
 * Example:
 * ```kotlin
 * val input = mapOf("id" to 7, "name" to "Anna", "verified" to true)
 * val obj = input.toJsonObject()
 * println(obj.toString())
 * ```
 * Output:
 * ```
 * {"id":7,"name":"Anna","verified":true}
 * ```
 *
 * @receiver The map to be converted into a JSON object.
 * @return A [JsonObject] containing all entries of the source map.
 */
internal fun Map<*, *>.toJsonObject(): JsonObject {
	// Keys go through toString(), so a null key becomes "null". Keys that print the same, such as
	// 1 and "1", collapse, and mapKeys keeps the later entry.
	return JsonObject(mapKeys { entry -> entry.key.toString() }.mapValues { entry -> entry.value.toJsonElement() })
}
