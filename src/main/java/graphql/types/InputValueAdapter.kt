/*
 * Adapts a plain Apollo adapter to InputValue. It wraps values on read and unwraps them on write,
 * leaving all JSON handling to the wrapped adapter.
 */
package graphql.types

import graphql.types.InputValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.json.JsonReader
import graphql.json.JsonWriter

class InputValueAdapter<T : Any>(private val wrappedAdapter: Adapter<T>) : Adapter<InputValue<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputValue<T> =
        InputValue(wrappedAdapter.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputValue<T>) {
        // Only the inner value is written, so the JSON matches what the wrapped adapter alone
        // would write.
        wrappedAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
