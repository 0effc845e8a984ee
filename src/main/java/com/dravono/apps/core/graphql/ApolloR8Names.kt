package com.dravono.apps.core.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

// R8 names of Apollo Kotlin's ApolloCall members that this package's helpers call.

/** `ApolloCall.execute()`. */
internal suspend fun <D : Operation.Data> ApolloCall<D>.d(): ApolloResponse<D> = execute()

/** `ApolloCall.toFlow()`. */
internal fun <D : Operation.Data> ApolloCall<D>.f(): Flow<ApolloResponse<D>> = toFlow()

/** `JsonWriter.value(String)`. */
internal fun com.apollographql.apollo.api.json.JsonWriter.f(value: String): com.apollographql.apollo.api.json.JsonWriter = value(value)
