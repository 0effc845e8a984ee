/*
 * Wraps a byte array as an okio ByteString by spreading it into the vararg factory.
 */
package app.bytestring

import okio.ByteString

object ByteStrings {
    fun toByteString(array: ByteArray): ByteString {
        return ByteString.of(*array)
    }
}
