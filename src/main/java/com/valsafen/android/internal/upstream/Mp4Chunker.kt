/*
 * Scans an MP4 byte stream that arrives in arbitrary pieces and reports whether a piece contains
 * the header of an mdat box. Two pieces of state carry over between calls: the bytes still owed to
 * the current box, which are skipped, and any header split across pieces, which is prepended to
 * the next piece. Pieces must be passed in stream order, with one instance per stream.
 */
package com.valsafen.android.internal.upstream

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import kotlin.math.min

internal class Mp4Chunker {

    private var previousBytes: ByteArray = Util.EMPTY_BYTE_ARRAY
    private var activeBoxBytesRemaining = 0

    /**
     * Example: a 60-byte piece starting with the header of a 100-byte box. The header is read,
     * leaving 92 bytes owed; 52 are skipped, and 40 remain for the next call.
     */
    fun processData(chunk: ByteArray): ChunkResult {
        val byteReader = ParsableByteArray(
            if (previousBytes.isNotEmpty()) {
                previousBytes + chunk
            } else {
                chunk
            }
        )
        previousBytes = Util.EMPTY_BYTE_ARRAY
        var didStartNewMdat = false
        while (byteReader.bytesLeft() > 0) {
            if (activeBoxBytesRemaining > 0) {
                val toSkip = min(activeBoxBytesRemaining, byteReader.bytesLeft())
                activeBoxBytesRemaining -= toSkip
                byteReader.skipBytes(toSkip)
            }
            // A box header is 8 bytes: a 4-byte size followed by a 4-byte type.
            if (byteReader.bytesLeft() >= 8) {
                val newBoxSize = byteReader.readInt()
                // "mdat" box type
                if (byteReader.readInt() == 1835295092) {
                    didStartNewMdat = true
                }
                activeBoxBytesRemaining = newBoxSize - 8
            } else if (byteReader.bytesLeft() > 0) {
                // Keep the incomplete header for the next chunk.
                val beforeLastHeader = byteReader.data.sliceArray(byteReader.position until byteReader.limit())
                // Holds the 1 to 7 trailing bytes of a split header; skipping them ends the loop.
                previousBytes = beforeLastHeader
                byteReader.skipBytes(previousBytes.size)
            } else {
                previousBytes = Util.EMPTY_BYTE_ARRAY
            }
        }
        return ChunkResult(didStartNewMdat)
    }

    companion object {
        fun make(): Mp4Chunker = Mp4Chunker()
    }
}
