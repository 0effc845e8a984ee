/*
 * Encodes and decodes a request to watch an event, an id string plus an EventRequestPayload, with
 * a companion-object serializer. Fields are matched by the descriptor's indices, 0 for id and 1
 * for payload, both when decoding and when encoding. Decoding reads until the decoder reports the
 * end, marks each field it finds, and builds the request only if both were present.
 */
package app.socket.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WatchEventRequest.Serializer::class)
data class WatchEventRequest(
    override val id: String,
    override val payload: EventRequestPayload
) : ClientRtmRequest<EventRequestPayload> {
    companion object Serializer : KSerializer<WatchEventRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("watch_event") {
                element<String>("id")
                // The payload element reuses the descriptor of EventRequestPayload's own
                // serializer, so that class, not this one, describes its nested fields.
                element("payload", EventRequestPayload.serializer().descriptor)
            }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): WatchEventRequest =
            decoder.decodeStructure(descriptor) {
                var id: String? = null
                var payload: EventRequestPayload? = null
                var seen = 0

                while (true) {
                    // -1 is the decoder's end-of-structure value; any index other than 0 or 1
                    // throws UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            id = decodeStringElement(descriptor, i)
                            seen = seen or 1
                        }

                        1 -> {
                            payload = decodeSerializableElement(
                                descriptor,
                                i,
                                EventRequestPayload.serializer(),
                                payload
                            )
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }

                // Both fields are required
                if ((seen and 3) != 3) {
                    // If the payload key is missing, seen is 1, the check fails, and the error
                    // names payload.
                    throwMissingFieldException(seen, 3, descriptor)
                }

                WatchEventRequest(id!!, payload!!)
            }

        override fun serialize(encoder: Encoder, value: WatchEventRequest) {
            // Both id and payload are always written, in index order, since neither can be null.
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeSerializableElement(
                    descriptor,
                    1,
                    EventRequestPayload.serializer(),
                    value.payload
                )
            }
        }
    }
}
