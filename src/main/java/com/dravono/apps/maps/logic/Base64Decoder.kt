/*
 * Decodes Base64 text with no line wrapping into a UTF-8 string.
 */
package com.dravono.apps.maps.logic

import android.util.Base64
import java.nio.charset.Charset

class Base64Decoder {

    fun decode(stringToDecode: String): String? {
        return try {
            stringToDecode
                .toByteArray(Charsets.UTF_8)
                .let { Base64.decode(it, Base64.NO_WRAP) }
                .let { String(it, Charset.forName("UTF-8")) }
        } catch (e: Exception) {
            // Any decoding failure, such as invalid Base64 input, yields null instead.
            null
        }
    }
}
