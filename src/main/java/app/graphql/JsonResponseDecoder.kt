/*
 * Decodes JSON elements into typed values. It uses one Json instance that the injected provider
 * builds on the first decode and that is reused for every later call.
 */
package app.graphql

import com.dravono.apps.socket.service.JsonProvider
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement

class JsonResponseDecoder(private val rtmJsonSerializerFactory: JsonProvider) {
    /**
     * Deferring creation means constructing the decoder never calls the provider.
     */
    private val lazySerializer = lazy {
        createSerializer(
            rtmJsonSerializerFactory
        )
    }

    private val serializer by lazySerializer

    private fun createSerializer(jsonProvider: JsonProvider) = jsonProvider.createJson()

    fun <T> decode(response: JsonElement, deserializer: DeserializationStrategy<out T>): T {
        return serializer.decodeFromJsonElement(deserializer, response)
    }
}
