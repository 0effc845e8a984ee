package com.dravono.apps.feature.community.event.details

/**
 * Layout choice for a list of items; only LIST is marked as used.
 */
enum class ViewMode {
    LIST,
    @Suppress("unused")
    GRID
}
