package com.valsafen.android.api.network.http

import java.net.URL

/**
 * An HTTP request of a player, classified by what it fetches.
 */
public interface HTTPRequest {
    public val method: String
    public val url: URL
    public val headers: Map<String, String>
    public val body: ByteArray?
    public val type: RequestType
    public val subType: RequestSubType
    public val mediaType: RequestMediaType
    public val responseType: ResponseType
    public val connectTimeout: Int
    public val readTimeout: Int
}

/**
 * A request as an [HTTPInterceptor] sees it before it is sent: its fields may be changed, or it may
 * be answered without being sent.
 */
public interface InterceptableHTTPRequest : HTTPRequest {
    override var method: String
    override var url: URL
    override var headers: MutableMap<String, String>
    override var body: ByteArray?
    override var connectTimeout: Int
    override var readTimeout: Int

    public fun respondWith(response: CompleteHTTPResponse)
}
