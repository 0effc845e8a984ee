package com.valsafen.android.internal.hls

import androidx.media3.common.Metadata
import androidx.media3.exoplayer.hls.v_2

/** Finds the first instance of a [v_2] entry, if there is one. */
internal fun Metadata.findHlsTrackMetadataEntry(): v_2? {
    // Entries are scanned in index order, so later v_2 entries are ignored. The result is null
    // when none matches.
    for (i in 0 until length()) {
        val entry = get(i)
        if (entry is v_2) {
            return entry
        }
    }
    return null
}
