package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.cache.normalized.api.CacheHeaders

// R8 names of Apollo Kotlin 4's ApolloClient.Builder members that this package's client factories
// call.

/** `serverUrl`. */
internal fun ApolloClient.Builder.k0(serverUrl: String): ApolloClient.Builder = serverUrl(serverUrl)

/** `addCustomScalarAdapter`. */
internal fun <T> ApolloClient.Builder.b(customScalarType: CustomScalarType, adapter: Adapter<T>): ApolloClient.Builder =
    addCustomScalarAdapter(customScalarType, adapter)

/** `httpExposeErrorBody`. */
internal fun ApolloClient.Builder.m(httpExposeErrorBody: Boolean): ApolloClient.Builder = httpExposeErrorBody(httpExposeErrorBody)

/** `webSocketServerUrl`. */
internal fun ApolloClient.Builder.q0(webSocketServerUrl: String): ApolloClient.Builder = webSocketServerUrl(webSocketServerUrl)

/** `build`. */
internal fun ApolloClient.Builder.g(): ApolloClient = build()

/** `CacheHeaders.builder()`. */
internal fun CacheHeaders.Companion.a(): CacheHeaders.Builder = CacheHeaders.builder()

/** `CacheHeaders.Builder.addHeader`. */
internal fun CacheHeaders.Builder.a(name: String, value: String): CacheHeaders.Builder = addHeader(name, value)

/** `CacheHeaders.Builder.build`. */
internal fun CacheHeaders.Builder.c(): CacheHeaders = build()
