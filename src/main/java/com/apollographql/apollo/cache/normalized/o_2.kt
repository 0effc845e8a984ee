package com.apollographql.apollo.cache.normalized

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheResolver
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/**
 * Stands for Apollo's normalized-cache facade (`NormalizedCache`): `a` is `cacheHeaders`, `d` is
 * `normalizedCache`, `f` is `fetchPolicy`.
 */
object o_2 {
    /** `cacheHeaders(options, headers)`. */
    fun <T> a(options: MutableExecutionOptions<T>, cacheHeaders: CacheHeaders): T = options.cacheHeaders(cacheHeaders)

    fun d(
        builder: ApolloClient.Builder,
        normalizedCacheFactory: NormalizedCacheFactory,
        cacheKeyGenerator: CacheKeyGenerator,
        cacheResolver: CacheResolver,
    ): ApolloClient.Builder = builder.normalizedCache(normalizedCacheFactory, cacheKeyGenerator, cacheResolver)

    fun <T> f(options: MutableExecutionOptions<T>, fetchPolicy: FetchPolicy): T = options.fetchPolicy(fetchPolicy)
}
