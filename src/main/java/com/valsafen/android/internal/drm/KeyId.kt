package com.valsafen.android.internal.drm

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

data class KeyId(val uuid: UUID) {

    /**
     * Reads only the first 16 bytes. Fewer than 16 throws BufferUnderflowException, and bytes past
     * 16 are ignored.
     */
    constructor(bytes: ByteArray) : this(
            // Create a ByteBuffer from the provided byte array
            ByteBuffer.wrap(bytes).apply {
                // Use big endian byte order so that the resulting UUID.mostSignificantBits and
                // UUID.leastSignificantBits match the UUID string representation
                // (e.g. "12345678-1234-5678-9abc-def012345678")
                order(ByteOrder.BIG_ENDIAN)
            }.let {
                UUID(it.long, it.long)
            }
    )

    /**
     * Inverse of the byte constructor: always returns 16 bytes, with the most significant half
     * first.
     */
    fun toBytes() =
        ByteBuffer.allocate(16).apply {
            order(ByteOrder.BIG_ENDIAN)
            putLong(uuid.mostSignificantBits)
            putLong(uuid.leastSignificantBits)
        }.array()
}
