package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Single

/**
 * Source of badge-count values.
 */
interface BadgeCountProvider {
    /**
     * The count is read once per subscription.
     */
    fun observeCount(): Single<Int>
}
