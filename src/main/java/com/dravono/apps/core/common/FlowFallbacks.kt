package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** The flow with [value] emitted before its own values (an optimistic value shown at once). */
fun <T> Flow<T>.withInitialValue(value: T): Flow<T> = onStart { emit(value) }

/** On a failure, [value] is emitted (the state from before) and the failure then goes on to the collector. */
fun <T> Flow<T>.withFallback(value: T): Flow<T> = catch { emit(value); throw it }
