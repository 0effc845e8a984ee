/*
 * Bridges callback-style results to a coroutine CompletableDeferred by completing it normally on
 * success or exceptionally on error.
 */
package com.valsafen.android.api.util

import kotlinx.coroutines.CompletableDeferred

/**
 * A deferred completes only once, so only the first callback call has effect.
 */
fun <T> deferredToCallback(deferred: CompletableDeferred<T>) = object : JavaCallback<T> {
  override fun onError(exception: Throwable) {
    deferred.completeExceptionally(exception)
  }

  override fun onSuccess(value: T) {
    deferred.complete(value)
  }

}

/**
 * The same callback, called on the deferred itself.
 */
@JvmName("toCallback")
fun <T> CompletableDeferred<T>.deferredToCallback() = deferredToCallback(this)
