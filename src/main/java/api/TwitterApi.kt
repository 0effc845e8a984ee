/*
 * Retrofit endpoint that fetches the tweet feed for one event.
 */
package api

import app.network.twitterx.TwitterXTweetsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TwitterApi {

    /**
     * The event ID fills the path segment; a null body is possible on error responses.
     */
    @GET("/twitter/{eventId}")
    suspend fun getTwitterFeed(@Path("eventId") eventId: String): Response<TwitterXTweetsResponse>
}
