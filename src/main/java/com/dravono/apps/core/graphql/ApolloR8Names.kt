package com.dravono.apps.core.graphql

import com.apollographql.apollo.api.json.JsonWriter

/** `f(value)` of Apollo Kotlin 4's JsonWriter (cc.g_2) under its R8 name, as ZonedDateTimeAdapter calls it: `value(value)`. */
internal fun JsonWriter.f(value: String): JsonWriter = value(value)

/** `ApolloCall.d()`: execute. */
internal suspend fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.ApolloCall<D>.d(): com.apollographql.apollo.api.ApolloResponse<D> = execute()

/** `ApolloCall.f()`: toFlow. */
internal fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.ApolloCall<D>.f(): kotlinx.coroutines.flow.Flow<com.apollographql.apollo.api.ApolloResponse<D>> = toFlow()
