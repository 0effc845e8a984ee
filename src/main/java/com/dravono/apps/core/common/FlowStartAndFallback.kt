package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Emits [value] first, before the flow's own values. */
fun <T> Flow<T>.startWithValue(value: T): Flow<T> = onStart { emit(value) }

/** Ends the flow with [value] when it fails, in place of the error. */
fun <T> Flow<T>.onErrorEmit(value: T): Flow<T> = catch { emit(value) }
