package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/*
 * R8 names of members of Apollo Kotlin 4's own classes, as the client factories of this package
 * call them.
 */

/** `ApolloClient.Builder.k0(url)`: serverUrl. */
internal fun ApolloClient.Builder.k0(serverUrl: String): ApolloClient.Builder = serverUrl(serverUrl)

/** `ApolloClient.Builder.b(type, adapter)`: addCustomScalarAdapter. */
internal fun <T> ApolloClient.Builder.b(customScalarType: CustomScalarType, customScalarAdapter: Adapter<T>): ApolloClient.Builder =
    addCustomScalarAdapter(customScalarType, customScalarAdapter)

/**
 * `ApolloClient.Builder.m(Boolean)`: httpExposeErrorBody, the one Boolean setting of the Builder
 * that acts on its own (the others need APQ or batching set up, which these clients are not, or
 * are already on by default): an HTTP error keeps its body on the ApolloHttpException.
 */
internal fun ApolloClient.Builder.m(httpExposeErrorBody: Boolean): ApolloClient.Builder = httpExposeErrorBody(httpExposeErrorBody)

/** `ApolloClient.Builder.q0(url)`: webSocketServerUrl. */
internal fun ApolloClient.Builder.q0(webSocketServerUrl: String): ApolloClient.Builder = webSocketServerUrl(webSocketServerUrl)

/** `ApolloClient.Builder.g()`: build. */
internal fun ApolloClient.Builder.g(): ApolloClient = build()

/** `MemoryCacheFactory.a(next)`: chain. */
internal fun MemoryCacheFactory.a(factory: NormalizedCacheFactory): NormalizedCacheFactory = chain(factory)

/** `CacheHeaders.a()` (static): builder. */
internal fun CacheHeaders.Companion.a(): CacheHeaders.Builder = builder()

/** `CacheHeaders.Builder.a(name, value)`: addHeader. */
internal fun CacheHeaders.Builder.a(name: String, value: String): CacheHeaders.Builder = addHeader(name, value)

/** `CacheHeaders.Builder.c()`: build. */
internal fun CacheHeaders.Builder.c(): CacheHeaders = build()

/** `ApolloClient.K(query)`: query. */
internal fun <D : com.apollographql.apollo.api.Query.Data> ApolloClient.K(query: com.apollographql.apollo.api.Query<D>): com.apollographql.apollo.ApolloCall<D> =
    query(query)
