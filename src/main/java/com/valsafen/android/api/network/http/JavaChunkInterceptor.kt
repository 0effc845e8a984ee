/*
 * Bridges callback-style Java code to the suspending ChunkInterceptor. onChunk hands onChunkAsync
 * a callback built from a fresh deferred, then suspends until that deferred completes and returns
 * its bytes.
 */
package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback
import com.valsafen.android.api.util.deferredToCallback
import kotlinx.coroutines.CompletableDeferred

public fun interface JavaChunkInterceptor : ChunkInterceptor {
    override suspend fun onChunk(chunk: ByteArray): ByteArray {
        val deferred = CompletableDeferred<ByteArray>()
        onChunkAsync(chunk, deferred.deferredToCallback())
        return deferred.await()
    }

    public fun onChunkAsync(chunk: ByteArray, callback: JavaCallback<ByteArray>)
}
