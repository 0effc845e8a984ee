/*
 * Reports a custom button that was triggered, by external id, button number and URL. It is
 * serialized under a fixed serial name, and UrlSerializer handles the URL field.
 */
package lordaTra.model

import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.UrlSerializer

@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioCustomButtonEvent")
data class CustomButtonEvent(
    val externalId: String = "",
    val buttonNumber: Int = 0,
    @Serializable(with = UrlSerializer::class)
    val buttonUrl: URL = URL(""),
) {
    /**
     * Replaces the data class toString, so the output is labelled with a name other than the
     * Kotlin class name.
     */
    override fun toString(): String {
        return "LanneLioCustomButtonEvent(externalId=$externalId, buttonNumber=$buttonNumber, buttonUrl=$buttonUrl)"
    }
}
