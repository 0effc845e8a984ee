/*
 * Suspending lookup returning a list of TweetData for one event id.
 */
package com.dravono.apps.core.data.repository

import tweet.TweetData

interface EventCategoryRepository {
    suspend fun getEventCategories(eventId: String): List<TweetData>
}
