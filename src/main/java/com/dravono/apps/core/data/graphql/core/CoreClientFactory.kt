package com.dravono.apps.core.data.graphql.core

import android.content.Context
import app.config2.Config as AppConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.core.data.graphql.FieldIdCacheKeyResolver
import com.dravono.apps.core.data.graphql.IdCacheKeyResolver
import com.dravono.apps.core.graphql.ZonedDateTimeAdapter
import gc.c_2
import mc.d_2
import okhttp3.OkHttpClient

internal class CoreClientFactory(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val okHttpClientForAuth: OkHttpClient,
    private val config: AppConfig
) {
    /**
     * Both clients share this endpoint: apiBaseUrl with "/graphql" appended.
     */
    private val baseUrl = "${config.apiBaseUrl}/graphql"

    fun createCachedClient(): ApolloClient {
        // The persistent cache is named core_cache. 10 * 1024 = 10240 is the size given to the
        // in-memory layer.
        val cacheFactory = c_2(context, "core_cache")
        // In-memory cache chained in front of the persistent one
        val cache = ec.o_2(10 * 1024).a(cacheFactory)

        val builder = ApolloClient.Builder()
            .k0(baseUrl)
            .b(Core_DateTime.type, ZonedDateTimeAdapter())
            .m(true)

        // Objects are keyed by type name plus id or _id, and fields by their id argument, so one
        // entity from different queries shares one cache entry.
        val cacheKeyResolvers = IdCacheKeyResolver()
        val fieldCacheKeyResolvers = FieldIdCacheKeyResolver()

        val cacheBuilder = com.apollographql
            .apollo
            .cache
            .normalized
            .o_2.d(builder, cache, cacheKeyResolvers, fieldCacheKeyResolvers)
        val subscriptionClient = com.apollographql.apollo.cache.normalized.o_2.f(cacheBuilder, FetchPolicy.CacheAndNetwork)
            .q0(config.apiSubscriptionUrl)

        // The cached client uses okHttpClient with the CacheAndNetwork default.
        return d_2.d(subscriptionClient, okHttpClient)
            .g()
    }

    /**
     * Same endpoint and adapters as the cached client, but with NetworkOnly, no cache key
     * resolvers, no subscription URL, and okHttpClientForAuth.
     */
    fun createAuthClient(): ApolloClient {
        val builder = ApolloClient.Builder()
            .k0(baseUrl)
            .b(Core_DateTime.type, ZonedDateTimeAdapter())
            .m(true)

        val cacheBuilder = com.apollographql.apollo.cache.normalized.o_2.f(builder, FetchPolicy.NetworkOnly)
        return d_2.d(cacheBuilder, okHttpClientForAuth)
            .g()
    }

    private companion object
}
