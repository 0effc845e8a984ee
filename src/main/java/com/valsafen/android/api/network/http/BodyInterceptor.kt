/*
 * Suspending transform from one complete body byte array to another.
 */
package com.valsafen.android.api.network.http

public fun interface BodyInterceptor {
    public suspend fun onBody(body: ByteArray): ByteArray
}
