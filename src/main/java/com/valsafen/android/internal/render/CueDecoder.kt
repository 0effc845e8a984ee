/*
 * Decodes a metadata buffer's raw bytes as a TimeCode and wraps it as the sole TimecodeEntry of a
 * Metadata.
 */
package com.valsafen.android.internal.render

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer
import com.valsafen.android.internal.text.TimeCode
import com.valsafen.android.internal.text.TimecodeEntry

/**
 * Decoder which takes the buffer data itself as a {@link TimeCode}.
 */
internal class CueDecoder : MetadataDecoder {
    /**
     * A buffer whose data is null yields null instead of an empty Metadata.
     */
    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? = inputBuffer.data?.let {
        val timeCode = TimeCode.decode(it)
        Metadata(TimecodeEntry(timeCode))
    }
}
