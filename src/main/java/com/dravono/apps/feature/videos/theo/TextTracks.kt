/*
 * Selects a player's text tracks whose kind is subtitles or captions.
 */
package com.dravono.apps.feature.videos.theo

import com.valsafen.android.api.player.Player
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.TextTrackKind

internal fun TextTrack.isSubtitleOrCaption(): Boolean =
  when (kind) {
    TextTrackKind.SUBTITLES.type -> true
    TextTrackKind.CAPTIONS.type -> true
    else -> false
  }

internal fun Player.getSubtitleAndCaptionTracks(): Collection<TextTrack> =
  textTracks.filter { it.isSubtitleOrCaption() }
