/*
 * R8 name of kotlinx.coroutines' `Deferred.await` that the cacher's split-out lambda bodies
 * (`CacheLicenseCoroutine`) call: `S0` waits for the deferred value.
 */
package com.valsafen.android.internal.cache.media3

import kotlinx.coroutines.Deferred

internal suspend fun <T> Deferred<T>.S0(): T = await()
