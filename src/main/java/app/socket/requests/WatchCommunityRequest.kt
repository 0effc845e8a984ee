/*
 * Encodes and decodes a request to watch a community, pairing a string id with a
 * CommunityRequestPayload, through the companion-object serializer. The descriptor's element order
 * defines indices 0 and 1; deserialize matches them in its when branches and serialize uses them
 * when writing. Decoding collects fields in input order, keeps one bit per field, and refuses
 * input that lacks either one.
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

@Serializable(with = WatchCommunityRequest.Serializer::class)
data class WatchCommunityRequest(
    override val id: String,
    override val payload: CommunityRequestPayload
) : ClientRtmRequest<CommunityRequestPayload> {
    companion object Serializer : KSerializer<WatchCommunityRequest> {
        /**
         * The serial name identifies this class to formats that need one, and the element names
         * are the field names used by keyed formats such as JSON.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("watch_community") {
                element<String>("id")
                element("payload", CommunityRequestPayload.serializer().descriptor)
            }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): WatchCommunityRequest =
            decoder.decodeStructure(descriptor) {
                var id: String? = null
                var payload: CommunityRequestPayload? = null
                // Each branch ors in its own bit, so reading the same field twice still leaves a
                // single bit set.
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
                                CommunityRequestPayload.serializer(),
                                payload
                            )
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }

                // Both fields are required
                if ((seen and 3) != 3) {
                    // With empty input seen stays 0, and this throws reporting both id and payload
                    // as missing.
                    throwMissingFieldException(seen, 3, descriptor)
                }

                // The mask check covers the non-null assertions, because a bit is set only after
                // its variable receives a decoded value.
                WatchCommunityRequest(id!!, payload!!)
            }

        override fun serialize(encoder: Encoder, value: WatchCommunityRequest) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeSerializableElement(
                    descriptor,
                    1,
                    CommunityRequestPayload.serializer(),
                    value.payload
                )
            }
        }
    }
}
