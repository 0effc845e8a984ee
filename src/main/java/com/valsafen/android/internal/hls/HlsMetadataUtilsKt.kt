package com.valsafen.android.internal.hls

import androidx.media3.common.Metadata
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry

/** Finds the first instance of a [HlsTrackMetadataEntry] entry, if there is one. */
internal fun Metadata.findHlsTrackMetadataEntry(): HlsTrackMetadataEntry? {
    // Entries are scanned in index order, so later HlsTrackMetadataEntry entries are ignored. The result is null
    // when none matches.
    for (i in 0 until length()) {
        val entry = get(i)
        if (entry is HlsTrackMetadataEntry) {
            return entry
        }
    }
    return null
}
