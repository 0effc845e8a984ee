package com.apollographql.apollo.cache.normalized

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheResolver
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/**
 * `o_2`: Apollo Kotlin 4's normalized cache extensions (the file class `NormalizedCache` of this
 * package) under their R8 names.
 */
object o_2 {
    /** `cacheHeaders(options, headers)`. */
    fun <T> a(options: MutableExecutionOptions<T>, cacheHeaders: CacheHeaders): T = options.cacheHeaders(cacheHeaders)

    /** `normalizedCache(builder, factory, cacheKeyGenerator, cacheResolver)`. */
    fun d(
        builder: ApolloClient.Builder,
        normalizedCacheFactory: NormalizedCacheFactory,
        cacheKeyGenerator: CacheKeyGenerator,
        cacheResolver: CacheResolver,
    ): ApolloClient.Builder = builder.normalizedCache(normalizedCacheFactory, cacheKeyGenerator, cacheResolver)

    /** `fetchPolicy(options, policy)`. */
    fun <T> f(options: MutableExecutionOptions<T>, fetchPolicy: FetchPolicy): T = options.fetchPolicy(fetchPolicy)
}
