/*
 * Declares the events a player reports back to its host: fullscreen request, end of playback and
 * error.
 */
package com.dravono.apps.feature.videos

interface PlayerCallbacks {
    fun onFullscreenRequested()

    fun onPlaybackEnded()

    fun onPlayerError()
}
