/*
 * Playback status of a loaded player: playing, paused or ended.
 */
package com.dravono.apps.feature.videos.theo

internal sealed class PlayingState {
  object Playing : PlayingState()
  object Paused : PlayingState()
  object Ended : PlayingState()
}
