/*
 * A typed source of Millicast type carrying the stream account id, an optional subscriber token,
 * the director URL and optional connect options.
 */
package com.valsafen.android.internal.source

import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource

class MillicastSource(
    src: String,
    val streamAccountId: String,
    val subscriberToken: String?,
    val directorUrl: String,
    val connectOptions: ConnectOptions? = null,
) : TypedSource(
    src = src,
    type = SourceType.MILLICAST
) {
    companion object {
        internal const val API_URL = "https://director.millicast.com/api/director/subscribe"
    }
}
