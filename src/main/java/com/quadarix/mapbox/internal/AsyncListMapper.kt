/*
 * Runs an action on each list item concurrently in the scope, keeping non-null results in input
 * order.
 */
package com.quadarix.mapbox.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun <T, R : Any> CoroutineScope.mapAsync(items: List<T>, crossinline action: suspend (T) -> R?): List<R> =
    items.map { item -> async { action(item) } }.mapNotNull { f -> f.await() }
