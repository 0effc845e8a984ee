package com.dravono.apps.feature.videos.base

import kotlinx.coroutines.flow.StateFlow

/**
 * État observable du player, exposé via des StateFlow.
 */
data class PlayerState(
    val isLive: StateFlow<Boolean>,
    val duration: StateFlow<Int>,
    val progress: StateFlow<Int>,
    val isPlaying: StateFlow<Boolean>,
    val isMute: StateFlow<Boolean>,
)
