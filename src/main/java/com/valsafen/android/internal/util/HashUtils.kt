package com.valsafen.android.internal.util

import java.security.MessageDigest

internal object HashUtils {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes, used as a file name for cache entries.
     */
    fun md5(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
