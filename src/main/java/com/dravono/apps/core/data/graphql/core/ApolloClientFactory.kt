/*
 * Builds the Apollo client for the chat API. HTTP requests go to chatApiUrl and subscriptions to
 * chatSubscriptionsUrl, both over the injected OkHttp client. DateTime scalars are decoded with
 * ZonedDateTimeAdapter, and CacheAndNetwork is the default fetch policy for every operation.
 */
package com.dravono.apps.core.data.graphql.core

import app.config2.Config as AppConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.network.okHttpClient
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.core.graphql.ZonedDateTimeAdapter
import okhttp3.OkHttpClient

class ApolloClientFactory(
    private val config: AppConfig,
    private val okHttpClient: OkHttpClient
) {
     fun createApolloClient(): ApolloClient {
        val builder = ApolloClient.Builder()
            .serverUrl(config.chatApiUrl)
            .addCustomScalarAdapter(DateTime.type, ZonedDateTimeAdapter())

         val dxApolloClient = builder.okHttpClient(okHttpClient)
             .webSocketServerUrl(config.chatSubscriptionsUrl)

         return dxApolloClient.fetchPolicy(FetchPolicy.CacheAndNetwork).build()
    }
}
