package com.dravono.apps.feature.videos

/**
 * The player of a session's video row as its holder hands it out: the lifecycle calls it passes on
 * to the player it hosts. Written from its callers (`UniversalPlayerView`, `VideoViewHolder`).
 */
interface VideoPlayer {
    fun onResume()

    fun onPause()

    fun onDestroy()
}
