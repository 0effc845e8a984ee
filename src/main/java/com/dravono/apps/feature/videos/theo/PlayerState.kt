/*
 * Player status: idle, error, or loaded with playback state, mute flag and progress.
 */
package com.dravono.apps.feature.videos.theo

internal sealed class PlayerState {
  object Idle : PlayerState()
  object Error : PlayerState()
  data class Loaded(
    val playingState: PlayingState,
    val muted: Boolean,
    val progress: Progress,
  ) : PlayerState()
}
