package com.dravono.apps.feature.videos

import app.theme2.AppColoring
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One player that [UniversalPlayerView] hosts: the web page player (`base.PlayerView`), the iframe
 * player (`base.VideoPlayerView`) and the live stream player (`theo.ValsaFenView`). Written from its
 * callers: the universal view calls the members of the first group; the players override them under
 * their own names (`applyColoring`, `resume`, `destroy`, `enterFullscreen`, `canPlay`, ... in the web
 * page player; `destroyPlayer`, `onFullscreenChanged`, `getPlayerLoadedState`, `onHidden`, ... in
 * the iframe player). Each name of the universal view hands on to the next name of the same thing,
 * down to the last one, which does nothing for a player that has no such action.
 */
interface PlayerInterface {
    /** Whether the player plays (or, for the web players, has started playing). */
    fun getPlayingState(): StateFlow<Boolean> = canPlay()

    fun canPlay(): StateFlow<Boolean> = getPlayerLoadedState()

    fun getPlayerLoadedState(): StateFlow<Boolean> = MutableStateFlow(false)

    fun play() {}

    /** Pauses the playback (the web page player: its web view). */
    fun pause() = leaveScreen()

    fun leaveScreen() = onHidden()

    fun onHidden() {}

    fun onDetached() = onHidden()

    fun onResume() = resume()

    fun resume() {}

    fun onPause() = pause()

    fun onDestroy() = destroy()

    fun destroy() = destroyPlayer()

    fun destroyPlayer() {}

    fun setColoring(coloring: AppColoring) = applyColoring(coloring)

    fun applyColoring(coloring: AppColoring) {}

    fun setPortraitFullscreen(isPortraitFullscreen: Boolean) = enterFullscreen(isPortraitFullscreen)

    fun enterFullscreen(isPortraitFullscreen: Boolean) = onFullscreenChanged(isPortraitFullscreen)

    fun onFullscreenChanged(isPortraitFullscreen: Boolean) {}

    fun exitFullscreen() {}

    /** The player's listener; null detaches it. */
    fun setCallbacks(callbacks: PlayerCallbacks?)
}
