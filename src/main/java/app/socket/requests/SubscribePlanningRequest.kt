/*
 * Encodes and decodes a planning subscription request, a string id plus a
 * PlanningSubscriptionPayload, with a hand-written serializer held in the companion object. The
 * descriptor makes id element 0 and payload element 1, and both deserialize and serialize find
 * fields by those indices. Decoding accepts the fields in any order, tracks which ones arrived in
 * a bit mask, and fails unless both did; encoding always writes id, then payload.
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

@Serializable(with = SubscribePlanningRequest.Serializer::class)
data class SubscribePlanningRequest(
    override val id: String,
    override val payload: PlanningSubscriptionPayload
) : ClientRtmRequest<PlanningSubscriptionPayload> {
    companion object Serializer : KSerializer<SubscribePlanningRequest> {
        /**
         * The order of the element calls sets indices 0 and 1, which the when branches and the
         * encode calls below hard-code, so any reordering here must be mirrored in both methods.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("subscribe_planning") {
                element<String>("id")
                element("payload", PlanningSubscriptionPayload.serializer().descriptor)
            }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): SubscribePlanningRequest {
            return decoder.decodeStructure(descriptor) {
                var id: String? = null
                var payload: PlanningSubscriptionPayload? = null
                // Bit value 1 records id and 2 records payload, so a complete input ends with seen
                // equal to 3.
                var seen = 0

                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            id = decodeStringElement(descriptor, i)
                            seen = seen or 1
                        }

                        1 -> {
                            // Passing the current payload as the previous value lets a format that
                            // merges repeated elements build on the one already read.
                            payload = decodeSerializableElement(
                                descriptor,
                                i,
                                PlanningSubscriptionPayload.serializer(),
                                payload
                            )
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }

                // Both fields are required
                if ((seen and 3) != 3) {
                    // For input holding only an id, seen is 1, and 1 and 3 is 1, so this throws a
                    // missing-field error naming payload.
                    throwMissingFieldException(seen, 3, descriptor)
                }

                SubscribePlanningRequest(id!!, payload!!)
            }
        }

        override fun serialize(encoder: Encoder, value: SubscribePlanningRequest) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeSerializableElement(
                    descriptor,
                    1,
                    PlanningSubscriptionPayload.serializer(),
                    value.payload
                )
            }
        }
    }
}
