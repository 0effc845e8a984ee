package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Emits [value] before the flow's own values. */
fun <T> Flow<T>.startWithValue(value: T): Flow<T> = onStart { emit(value) }

/** On an error, emits [value] and then hands the error on to the collector. */
fun <T> Flow<T>.onErrorEmit(value: T): Flow<T> = catch { error ->
    emit(value)
    throw error
}

/** [startWithValue] under the name the exhibitor bookmark's use case calls. */
fun <T> Flow<T>.withInitialValue(value: T): Flow<T> = startWithValue(value)

/** [onErrorEmit] under the name the exhibitor bookmark's use case calls. */
fun <T> Flow<T>.withFallback(value: T): Flow<T> = onErrorEmit(value)
