package com.dravono.apps.feature.videos.base

/**
 * The full-screen player's position and duration taken together, as its seek bar shows them.
 * Written from its caller, [FullScreenPlayerManager].
 */
data class ProgressAndDuration(val progress: Int, val duration: Int)
