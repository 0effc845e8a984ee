/*
 * Declares the operations a player view offers: play, pause, coloring, portrait fullscreen,
 * callback registration, and a flow of whether it is playing.
 */
package com.dravono.apps.feature.videos

import kotlinx.coroutines.flow.StateFlow
import app.theme2.AppColoring

// Common interface for video player views
interface PlayerController {
    fun play()

    fun pause()

    fun setColoring(coloring: AppColoring)

    fun getPlayingState(): StateFlow<Boolean>

    fun setPortraitFullscreen(isPortraitFullscreen: Boolean)

    fun setCallbacks(callbacks: PlayerCallbacks)
}
