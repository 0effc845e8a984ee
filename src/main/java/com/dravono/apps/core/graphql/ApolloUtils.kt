/*
 * Extension helpers that run Apollo calls and return only their data, as a suspend result, an Rx
 * Single, or a Flowable or Observable stream. Each path ends in getDataOrThrow, so a response
 * without data becomes an error rather than a null. Mutations go through executeMutationToData,
 * which lets the caller reconfigure the ApolloCall before it executes. The two streaming helpers
 * share toSuccessFlow and differ only in the Rx type they convert to.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.CacheMissException
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import kotlin.coroutines.CoroutineContext

private suspend fun <D : Operation.Data> ApolloCall<D>.executeToData(): D {
    return execute().getDataOrThrow()
}

suspend fun <D : Mutation.Data> ApolloClient.executeMutationToData(
        mutation: Mutation<D>,
        apolloCallConfigurationBlock: ApolloCall<D>.() -> ApolloCall<D> = { this },
): D {
    return mutation<D>(mutation).apolloCallConfigurationBlock().executeToData()
}

fun <D : Mutation.Data> ApolloClient.executeMutationToDataAsRxSingle(
        mutation: Mutation<D>,
        context: CoroutineContext = Dispatchers.Main,
): Single<D> {
    // No configuration block can be passed here, so the mutation runs with the default identity
    // block, and the coroutine runs on the given context, Main by default.
    return rxSingle(context) { executeMutationToData(mutation) }
}

fun <D : Operation.Data> ApolloCall<D>.toFlowable(
    scheduler: Scheduler = Schedulers.io(),
): Flowable<D> {
    val successFlow = toSuccessFlow()
    // The Rx scheduler is wrapped as a coroutine dispatcher, so the flow is collected on it, io
    // unless another scheduler is passed.
    return successFlow.asFlowable(scheduler.asCoroutineDispatcher())
}

fun <D : Operation.Data> ApolloCall<D>.toObservable(
    scheduler: Scheduler = Schedulers.io(),
): Observable<D> {
    val successFlow = toSuccessFlow()
    return successFlow.asObservable(scheduler.asCoroutineDispatcher())
}

fun <D : Operation.Data> ApolloCall<D>.toSuccessFlow(): Flow<D> {
    // Responses whose exception is CacheMissException are dropped without emitting. Any other response lacking
    // data throws and ends the stream.
    return toFlow()
        .filter { it.exception !is CacheMissException }
        .map { it.getDataOrThrow() }
}
