/*
 * Maps text track kinds to Media3 track type numbers, adding custom chapter and thumbnail types,
 * and hands out increasing quality ids starting at 1.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.C

import com.valsafen.android.api.player.track.texttrack.TextTrackKind

internal object TrackTypes {

    const val TRACK_TYPE_CHAPTERS = 10001

    const val TRACK_TYPE_THUMBNAILS = 10002

    private var lastQualityId = 0

    fun getTextTrackType(kind: TextTrackKind?, label: String?): Int {
        return when {
            kind == TextTrackKind.CHAPTERS -> TRACK_TYPE_CHAPTERS
            // Metadata tracks count as thumbnails only when labelled exactly "thumbnails"; the
            // rest fall back to plain text.
            kind == TextTrackKind.METADATA && label == "thumbnails" -> TRACK_TYPE_THUMBNAILS
            else -> C.TRACK_TYPE_TEXT
        }
    }

    fun nextQualityId(): Int = ++lastQualityId

}
