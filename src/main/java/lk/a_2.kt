/*
 * Stands for the indoor maps SDK's text decoder (R8 name `lk.a_2`): `v` gives the text of an answer
 * that may come as base64 of gzip data, and any other text unchanged.
 */
package lk

import android.util.Base64
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

object a_2 {
    @JvmStatic
    fun v(text: String?): String? {
        if (text == null) return null
        val trimmed = text.trim()
        // gzip data starts with 1f 8b, which base64 writes as "H4sI".
        if (!trimmed.startsWith("H4sI")) return text
        return try {
            val bytes = Base64.decode(trimmed, Base64.DEFAULT)
            GZIPInputStream(ByteArrayInputStream(bytes)).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            text
        }
    }
}
