package com.dravono.apps.core.data.repository

import reactive.Stream

/**
 * Source of badge-count values.
 */
interface BadgeCountProvider {
    /**
     * Counts arrive as a stream of values rather than one returned number.
     */
    fun observeCount(): Stream<Int>
}
