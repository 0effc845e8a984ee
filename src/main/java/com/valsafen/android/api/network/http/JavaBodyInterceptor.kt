/*
 * Bridges callback-style Java code to the suspending BodyInterceptor. onBody hands onBodyAsync a
 * callback built from a fresh deferred, then suspends until that deferred completes and returns
 * its bytes.
 */
package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback
import com.valsafen.android.api.util.deferredToCallback
import kotlinx.coroutines.CompletableDeferred

public fun interface JavaBodyInterceptor : BodyInterceptor {
    override suspend fun onBody(body: ByteArray): ByteArray {
        val deferred = CompletableDeferred<ByteArray>()
        onBodyAsync(body, deferred.deferredToCallback())
        return deferred.await()
    }

    public fun onBodyAsync(body: ByteArray, callback: JavaCallback<ByteArray>)
}
