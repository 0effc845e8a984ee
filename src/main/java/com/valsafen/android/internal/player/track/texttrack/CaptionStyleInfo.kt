package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.player.track.texttrack.TextTrackStyle

/**
 * A source of subtitle style values (the user's settings or the system's captioning settings); a
 * null value is not set by this source.
 */
interface CaptionStyleInfo {
    val fontColor: Int?
    val backgroundColor: Int?
    val windowColor: Int?
    val edgeColor: Int?
    val edgeType: TextTrackStyle.EdgeType?
    val font: TextTrackFont?
    val fontSize: Int?
    val margins: TextTrackMargins?
}
