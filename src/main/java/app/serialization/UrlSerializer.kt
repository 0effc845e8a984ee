package app.serialization

import java.net.URL
import va0.r_2
import xa0.f_2
import xa0.l_2
import ya0.e_2

object UrlSerializer : va0.e_2<URL> {

    // String primitive descriptor
    override val descriptor: f_2 = l_2.c("URL", xa0.e_2.i_2.a)

    override fun serialize(encoder: ya0.f_2, value: URL) {
        // The string form is what deserialize parses back.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: e_2): URL {
        val str = decoder.decodeString()

        // Any parse failure is rethrown as r_2 carrying the input and the cause.
        return try {
            URL(str)
        } catch (throwable: Throwable) {
            throw r_2("Invalid URL: $str", throwable)
        }
    }
}
