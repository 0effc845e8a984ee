package com.dravono.apps.feature.videos.base

/**
 * What the web page player's controls ask of it, inline ([PlayerView]) and in full screen
 * ([FullScreenPlayerManager]). Written from its callers: the player implements the first group; the
 * full-screen controls call the second, each of which is the same action under the controls' name
 * (a rewind or fast-forward has no action of its own in the web page player).
 */
interface VideoPlayerCallbacks {
    fun togglePlayPause()

    fun seekToEnd()

    fun toggleMute()

    fun onFullscreenExit()

    fun seekTo(progress: Int)

    fun playPause() = togglePlayPause()

    fun simplePlayPause() = togglePlayPause()

    fun goLive() = seekToEnd()

    fun skip() {}
}
