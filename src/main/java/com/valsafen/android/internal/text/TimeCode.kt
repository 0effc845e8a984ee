package com.valsafen.android.internal.text

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * An SMPTE-style time code: hours, minutes, seconds and frames. Its binary form, in event messages
 * and in timecode samples alike, is four big-endian 16-bit numbers in that order.
 */
data class TimeCode(val hours: Int, val minutes: Int, val seconds: Int, val frames: Int) {
    fun encode(): ByteArray = ByteBuffer.allocate(SIZE).order(ByteOrder.BIG_ENDIAN)
        .putShort(hours.toShort()).putShort(minutes.toShort()).putShort(seconds.toShort()).putShort(frames.toShort())
        .array()

    override fun toString(): String = "%02d:%02d:%02d:%02d".format(hours, minutes, seconds, frames)

    companion object {
        const val SIZE = 8

        /**
         * Reads a time code sample from the buffer's position.
         */
        @JvmStatic
        fun decode(buffer: ByteBuffer): TimeCode {
            val data = buffer.duplicate().order(ByteOrder.BIG_ENDIAN)
            return TimeCode(
                data.getShort().toInt() and 0xffff,
                data.getShort().toInt() and 0xffff,
                data.getShort().toInt() and 0xffff,
                data.getShort().toInt() and 0xffff,
            )
        }

        /**
         * Reads the time code at the end of a timestamps event message, moving the buffer past it.
         */
        @JvmStatic
        fun decodeEmsg(buffer: ByteBuffer): TimeCode {
            val timeCode = decode(buffer)
            buffer.position(buffer.position() + SIZE)
            return timeCode
        }
    }
}
