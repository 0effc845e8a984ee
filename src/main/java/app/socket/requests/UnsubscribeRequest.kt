/*
 * Encodes and decodes an unsubscribe request, a string id plus an UnsubscribeRequestPayload,
 * through a companion-object serializer built the same way as the other request serializers in
 * this package. Element indices 0 and 1, set by the descriptor, tie the decode branches to the
 * encode calls. A missing field makes decoding fail, and serialization writes both fields in
 * descriptor order.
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

@Serializable(with = UnsubscribeRequest.Serializer::class)
data class UnsubscribeRequest(
    override val id: String,
    override val payload: UnsubscribeRequestPayload
) : ClientRtmRequest<UnsubscribeRequestPayload> {
    companion object Serializer : KSerializer<UnsubscribeRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("unsubscribe") {
                element<String>("id")
                // The nested payload is described and coded by UnsubscribeRequestPayload's
                // companion serializer, the same object passed to the decode and encode calls
                // below.
                element("payload", UnsubscribeRequestPayload.Serializer.descriptor)
            }

        /**
         * The opt-in covers throwMissingFieldException, which belongs to the library's internal
         * API.
         */
        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): UnsubscribeRequest =
            decoder.decodeStructure(descriptor) {
                var id: String? = null
                var payload: UnsubscribeRequestPayload? = null
                var seen = 0

                while (true) {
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
                                UnsubscribeRequestPayload.Serializer,
                                payload
                            )
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }

                // Both fields are required
                if ((seen and 3) != 3) {
                    // If only the payload arrived, seen is 2, and 2 and 3 is 2, so this throws
                    // naming id; passing both masks lets the exception list only the absent
                    // fields.
                    throwMissingFieldException(seen, 3, descriptor)
                }

                UnsubscribeRequest(id!!, payload!!)
            }

        override fun serialize(encoder: Encoder, value: UnsubscribeRequest) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeSerializableElement(
                    descriptor,
                    1,
                    UnsubscribeRequestPayload.Serializer,
                    value.payload
                )
            }
        }
    }
}
