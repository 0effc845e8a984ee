package com.dravono.apps.core.data.graphql.core

import app.config2.Config as AppConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.core.graphql.ZonedDateTimeAdapter
import mc.d_2
import okhttp3.OkHttpClient

class ApolloClientFactory(
    private val config: AppConfig,
    private val okHttpClient: OkHttpClient
) {
     /**
      * Chat API client: requests go to chatApiUrl, subscriptions to chatSubscriptionsUrl, and
      * DateTime values are read with ZonedDateTimeAdapter.
      */
     fun createApolloClient(): ApolloClient {
        val builder = ApolloClient.Builder()
            .k0(config.chatApiUrl)
            .b(DateTime.type, ZonedDateTimeAdapter())

         val dxApolloClient = d_2.d(builder, okHttpClient)
             .q0(config.chatSubscriptionsUrl)

         // The default fetch policy is CacheAndNetwork.
         return com.apollographql.apollo.cache.normalized.o_2.f(dxApolloClient, FetchPolicy.CacheAndNetwork).g()
    }
}
