/*
 * Immutable value form of a caption style, where a null style field means it is not set and
 * margins always has a value.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.player.track.texttrack.TextTrackStyle

internal data class TextTrackStyleSnapshot(
    val fontColor: Int?,
    val backgroundColor: Int?,
    val windowColor: Int?,
    val edgeColor: Int?,
    val edgeType: TextTrackStyle.EdgeType?,
    val font: TextTrackFont?,
    val fontSize: Int?,
    val margins: TextTrackMargins
) {
    companion object {
        /**
         * No style field is set here, so EMPTY.combineWithFallback(fallback) yields the fallback's
         * values with default margins.
         */
        val EMPTY = TextTrackStyleSnapshot(
            fontColor = null,
            backgroundColor = null,
            windowColor = null,
            edgeColor = null,
            edgeType = null,
            font = null,
            fontSize = null,
            margins = TextTrackMargins()
        )
    }
}
