/*
 * Holds an HTTPResponse whose body is fully held in one byte array, next to the originating
 * request.
 */
package com.valsafen.android.api.network.http

import java.net.URL

public class CompleteHTTPResponse(
    override val request: HTTPRequest,
    override val url: URL,
    override val headers: Map<String, String>,
    override val status: Int,
    override val statusText: String?,
    public val body: ByteArray,
) : HTTPResponse
