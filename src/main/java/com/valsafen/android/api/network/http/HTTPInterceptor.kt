/*
 * Both hooks default to no-ops, so implementers may override either one alone.
 */
package com.valsafen.android.api.network.http

public interface HTTPInterceptor {
    public suspend fun onRequest(request: InterceptableHTTPRequest) {}
    public suspend fun onResponse(response: InterceptableHTTPResponse) {}
}
