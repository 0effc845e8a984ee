package com.dravono.apps.feature.valrenex.bottomsheet

/**
 * Where the sheet stands in a queue of feedback requests: request [current] of [total] (1-based).
 */
data class FeedbackProgress(
    val current: Int,
    val total: Int,
)
