package com.valsafen.android.internal.player.track.texttrack

/**
 * Used for internal styling of the [SubtitleView].
 *
 * Contains the left, top, right and bottom margins.
 */
data class TextTrackMargins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
