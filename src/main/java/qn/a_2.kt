package qn

import java.util.Base64

/**
 * A Base64 codec for navigation arguments: `c` encodes bytes to URL-safe text without padding,
 * `a` decodes such text.
 */
object a_2 {
    fun a(text: String): ByteArray = Base64.getUrlDecoder().decode(text)

    fun c(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
