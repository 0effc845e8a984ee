package com.valsafen.android.internal.util

import android.util.Base64

/**
 * String codecs: [http] gives text that travels unescaped in URLs and form bodies (URL-safe
 * Base64), [local] the plain Base64 used for values kept or reported as they are.
 */
internal object CodecUtils {
    class Codec(private val flags: Int) {
        fun encode(value: String?): String = Base64.encodeToString((value ?: "").toByteArray(Charsets.UTF_8), flags)

        fun decode(value: String): String = String(Base64.decode(value, flags), Charsets.UTF_8)
    }

    val http = Codec(Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    val local = Codec(Base64.NO_WRAP)
}
