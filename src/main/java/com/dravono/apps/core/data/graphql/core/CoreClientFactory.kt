/*
 * Builds the two Apollo clients for the core API. Both post to apiBaseUrl plus "/graphql", decode
 * Core_DateTime with ZonedDateTimeAdapter and expose HTTP error bodies. The cached client adds a
 * normalized cache, CacheAndNetwork fetching, subscriptions at apiSubscriptionUrl and the main
 * OkHttp client. The auth client has no cache, fetches NetworkOnly and uses the separate auth
 * OkHttp client. Each call builds a new client with its own cache chain.
 */
package com.dravono.apps.core.data.graphql.core

import android.content.Context
import app.config2.Config as AppConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.core.data.graphql.FieldIdCacheKeyResolver
import com.dravono.apps.core.data.graphql.IdCacheKeyResolver
import com.dravono.apps.core.graphql.ZonedDateTimeAdapter
import gc.c_2
import okhttp3.OkHttpClient

internal class CoreClientFactory(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val okHttpClientForAuth: OkHttpClient,
    private val config: AppConfig
) {
    /**
     * This is computed once from config when the factory is constructed and is shared by both
     * clients.
     */
    private val baseUrl = "${config.apiBaseUrl}/graphql"

    fun createCachedClient(): ApolloClient {
        val cacheFactory = c_2(context, "core_cache")
        // In-memory cache chained in front of the persistent one
        val cache = MemoryCacheFactory(10 * 1024).chain(cacheFactory)

        val builder = ApolloClient.Builder()
            .serverUrl(baseUrl)
            .addCustomScalarAdapter(Core_DateTime.type, ZonedDateTimeAdapter())
            .httpExposeErrorBody(true)

        val cacheKeyResolvers = IdCacheKeyResolver()
        val fieldCacheKeyResolvers = FieldIdCacheKeyResolver()

        // Objects are keyed by their id through IdCacheKeyResolver, and fields with an id argument
        // are looked up by FieldIdCacheKeyResolver against those same keys.
        val cacheBuilder = builder.normalizedCache(cache, cacheKeyResolvers, fieldCacheKeyResolvers)
        val subscriptionClient = cacheBuilder.fetchPolicy(FetchPolicy.CacheAndNetwork)
            .webSocketServerUrl(config.apiSubscriptionUrl)

        return subscriptionClient.okHttpClient(okHttpClient)
            .build()
    }

    fun createAuthClient(): ApolloClient {
        val builder = ApolloClient.Builder()
            .serverUrl(baseUrl)
            .addCustomScalarAdapter(Core_DateTime.type, ZonedDateTimeAdapter())
            .httpExposeErrorBody(true)

        // NetworkOnly with no normalized cache means authentication requests are never answered
        // from stored data.
        val cacheBuilder = builder.fetchPolicy(FetchPolicy.NetworkOnly)
        return cacheBuilder.okHttpClient(okHttpClientForAuth)
            .build()
    }

    private companion object
}
