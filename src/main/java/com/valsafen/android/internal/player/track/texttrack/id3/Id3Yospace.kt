/*
 * Reports whether an ID3 frame id is one of five fixed ids.
 */
package com.valsafen.android.internal.player.track.texttrack.id3

internal fun isYospaceId3Id(id: String): Boolean {
    return when (id) {
        "YCSP", "YDUR", "YMID", "YSEQ", "YTYP" -> true
        else -> false
    }
}
