/*
 * A data class would compare arrays by reference, so this gives session ids content-based equals
 * and hashCode.
 */
package com.valsafen.android.internal.drm

data class SessionId(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionId) return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()
}
