package app.graphql

import ab0.j_2
import com.dravono.apps.socket.service.JsonProvider
import va0.d_2

class JsonResponseDecoder(private val rtmJsonSerializerFactory: JsonProvider) {
    /**
     * The serializer is built on the first decode, not at construction, and then reused for every
     * call.
     */
    private val lazySerializer = lazy {
        createSerializer(
            rtmJsonSerializerFactory
        )
    }

    private val serializer by lazySerializer

    private fun createSerializer(jsonProvider: JsonProvider) = jsonProvider.createJson()

    fun <T> decode(response: j_2, deserializer: d_2<out T>): T {
        return serializer.decodeFromJsonElement(deserializer, response)
    }
}
