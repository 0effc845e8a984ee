package com.valsafen.android.internal.player

import com.valsafen.android.api.player.PreloadType

/**
 * The settings of a content player that a routing player carries over when it swaps the player
 * behind it.
 */
internal data class PlayerState(
    val isPaused: Boolean,
    val isMuted: Boolean,
    val volume: Double,
    val playbackRate: Double,
    val preload: PreloadType,
)

internal object PlayerStates {
    fun capturePlayerState(player: ContentPlayer): PlayerState = PlayerState(
        isPaused = player.isPaused,
        isMuted = player.isMuted,
        volume = player.volume,
        playbackRate = player.playbackRate,
        preload = player.preload,
    )

    /**
     * Gives the player (now showing newState) the settings of oldState where they differ; a player
     * that played goes on playing.
     */
    fun applyPlayerState(newState: PlayerState, oldState: PlayerState, player: ContentPlayer) {
        if (newState.isMuted != oldState.isMuted) player.isMuted = oldState.isMuted
        if (newState.volume != oldState.volume) player.volume = oldState.volume
        if (newState.playbackRate != oldState.playbackRate) player.playbackRate = oldState.playbackRate
        if (newState.preload != oldState.preload) player.preload = oldState.preload
        if (newState.isPaused && !oldState.isPaused) player.play()
    }
}
