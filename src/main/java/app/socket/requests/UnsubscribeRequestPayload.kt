/*
 * Serializes the payload of an unsubscribe request, a single string id, with a hand-written
 * companion serializer whose descriptor has one element at index 0. Decoding loops until the
 * decoder reports the end of the structure and throws if id never appeared; encoding writes only
 * id.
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

@Serializable(with = UnsubscribeRequestPayload.Serializer::class)
data class UnsubscribeRequestPayload(
    val id: String
) {
    companion object Serializer : KSerializer<UnsubscribeRequestPayload> {
        /**
         * Only index 0 exists, so any other index returned by the decoder is rejected in the else
         * branch.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.dravono.apps.socket.model.requests.UnsubscribeRequestPayload") {
                element<String>("id")
            }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): UnsubscribeRequestPayload {
            return decoder.decodeStructure(descriptor) {
                var id: String? = null
                var seen = 0

                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            id = decodeStringElement(descriptor, i)
                            // A plain assignment of 1 works here, where the two-field serializers
                            // use or, because 1 is the only bit there is to set.
                            seen = 1
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }

                // The id field is required
                if ((seen and 1) != 1) {
                    // For an empty object the loop ends at once with seen at 0, so this throws
                    // naming id.
                    throwMissingFieldException(seen, 1, descriptor)
                }

                UnsubscribeRequestPayload(id!!)
            }
        }

        override fun serialize(encoder: Encoder, value: UnsubscribeRequestPayload) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
            }
        }
    }
}
