package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Observable

/**
 * Source of badge-count values.
 */
interface BadgeCountProvider {
    /**
     * Counts arrive as a stream of values rather than one returned number.
     */
    fun observeCount(): Observable<Int>
}
