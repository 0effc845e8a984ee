/*
 * Converts java.net.URL to and from its string form for kotlinx.serialization: serialize writes
 * the URL's toString() text, and deserialize decodes a string and parses it back into a URL.
 */
package app.serialization

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer : KSerializer<URL> {

    // String primitive descriptor
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: URL) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): URL {
        val str = decoder.decodeString()

        // Any parse failure is rethrown as SerializationException carrying the input and the cause.
        return try {
            // The URL constructor throws MalformedURLException for malformed input, such as a
            // missing or unknown protocol, and the catch below rethrows it as
            // SerializationException.
            URL(str)
        } catch (throwable: Throwable) {
            throw SerializationException("Invalid URL: $str", throwable)
        }
    }
}
