/*
 * Fetches the Twitter feed for an event id on the injected dispatcher and converts the response's
 * timeline into TweetData through TwitterXDataConverter.
 */
package com.dravono.apps.core.data.repository.twitterx

import api.TwitterApi
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.repository.EventCategoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tweet.TweetData

internal class TwitterXRepository(
    private val twitterXRestApi: TwitterApi,
    private val twitterXDataConverter: TwitterXDataConverter,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val ioDispatcher: CoroutineDispatcher
) : EventCategoryRepository {

    override suspend fun getEventCategories(eventId: String): List<TweetData> = withContext(ioDispatcher) {
        val response = twitterXRestApi.getTwitterFeed(eventId)
        // A failed HTTP response is passed to throwIfErrors as one PayloadError that carries an
        // empty code and the HTTP message.
        if (!response.isSuccessful) {
            graphqlResponseErrorConverter.throwIfErrors(listOf(
                PayloadError(
                    code = "",
                    message = response.message()
                )
            ))
        }

        // A missing body or timeline gives an empty list.
        response.body()?.timeline?.let {
            twitterXDataConverter.convertTweets(it.data, it.profileDataIncluded)
        }.orEmpty()
    }
}
