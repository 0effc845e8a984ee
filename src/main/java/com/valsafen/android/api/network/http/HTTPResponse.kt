package com.valsafen.android.api.network.http

import java.net.URL

/**
 * The response to an [HTTPRequest]; url is where it came from after redirects.
 */
public interface HTTPResponse {
    public val request: HTTPRequest
    public val url: URL
    public val headers: Map<String, String>
    public val status: Int
    public val statusText: String?
}

/**
 * A response as an [HTTPInterceptor] sees it before the player does: its fields may be changed and
 * its body transformed, whole or chunk by chunk.
 */
public interface InterceptableHTTPResponse : HTTPResponse {
    override var url: URL
    override var headers: Map<String, String>
    override var status: Int
    override var statusText: String?

    public fun onBody(bodyInterceptor: BodyInterceptor)

    public fun onChunk(chunkInterceptor: ChunkInterceptor)
}
