/*
 * Adapts HTTPInterceptor for Java implementers. Each suspending hook creates its own deferred,
 * passes the matching async method a callback built from it, and suspends until it completes, so
 * implementers need only the two async methods.
 */
package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback
import com.valsafen.android.api.util.deferredToCallback
import kotlinx.coroutines.CompletableDeferred

public interface JavaHTTPInterceptor : HTTPInterceptor {
    override suspend fun onRequest(request: InterceptableHTTPRequest) {
        val deferred = CompletableDeferred<Void?>()
        onRequestAsync(request, deferred.deferredToCallback())
        // The Void result is discarded and only completion matters; if the deferred completes
        // exceptionally, await rethrows that exception here.
        deferred.await()
    }

    override suspend fun onResponse(response: InterceptableHTTPResponse) {
        val deferred = CompletableDeferred<Void?>()
        onResponseAsync(response, deferred.deferredToCallback())
        deferred.await()
    }

    public fun onRequestAsync(request: InterceptableHTTPRequest, callback: JavaCallback<Void>)
    public fun onResponseAsync(response: InterceptableHTTPResponse, callback: JavaCallback<Void>)
}
