package com.dravono.apps.core.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.coroutines.flow.Flow

// R8 names of Apollo Kotlin's ApolloCall, ApolloResponse and JsonWriter members that this package's helpers call.

/** `f(value)` of Apollo Kotlin 4's JsonWriter (cc.g_2) under its R8 name, as ZonedDateTimeAdapter calls it: `value(value)`. */
internal fun JsonWriter.f(value: String): JsonWriter = value(value)

/** `ApolloCall.execute()`. */
internal suspend fun <D : Operation.Data> ApolloCall<D>.d(): ApolloResponse<D> = execute()

/** `ApolloCall.toFlow()`. */
internal fun <D : Operation.Data> ApolloCall<D>.f(): Flow<ApolloResponse<D>> = toFlow()
