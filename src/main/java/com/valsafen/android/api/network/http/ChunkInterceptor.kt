/*
 * Suspending transform applied per chunk, mapping one byte array to another.
 */
package com.valsafen.android.api.network.http

public fun interface ChunkInterceptor {
    public suspend fun onChunk(chunk: ByteArray): ByteArray
}
