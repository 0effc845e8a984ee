/*
 * Creates HTTP API clients over a shared OkHttpClient: a TrackingApi built with Retrofit and two
 * APIs produced by injected factories, each pointed at a fixed base address passed through
 * ServerAddress.url.
 */
package app.di3

import api.LogoutApi
import api.LogoutApiFactory
import api.TwitterApi
import api.TwitterApiFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import tracking.api.TrackingApi

class NetworkModule {

    /**
     * Retrofit.create builds a proxy that implements TrackingApi's annotated methods against this
     * base URL and client.
     */
    fun provideApiService(httpClient: OkHttpClient): TrackingApi {
        val retrofit: Retrofit =
            Retrofit
                .Builder()
                .baseUrl(ServerAddress.url("https://sampleevent.app.eventapp.example/"))
                .client(httpClient)
                .build()
        return retrofit.create(TrackingApi::class.java)
    }

    fun provideEventService(
        httpClient: OkHttpClient,
        factory: LogoutApiFactory,
    ): LogoutApi = factory.createLogoutApi(httpClient, ServerAddress.url("https://sampleevent.app.eventapp.example/"))

    fun provideMainService(
        httpClient: OkHttpClient,
        factory: TwitterApiFactory,
    ): TwitterApi = factory.createTwitterApi(httpClient, ServerAddress.url("https://api.eventapp.example"))
}
