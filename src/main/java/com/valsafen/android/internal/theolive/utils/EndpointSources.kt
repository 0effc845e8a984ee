/*
 * Tests whether a typed source points at the same stream as an endpoint. It compares only the
 * endpoint field that matches the source type, and a null or unhandled type gives false.
 */
package com.valsafen.android.internal.theolive.utils

import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.theolive.Endpoint
import com.valsafen.android.internal.source.MillicastSource

fun Endpoint.sourceEquals(src: TypedSource?): Boolean {
    if (src == null) {
        return false
    }
    return when (src.type) {
        SourceType.THEOLIVE -> this.hespSrc == src.src
        // An HLS source matches either of the endpoint's two HLS URLs.
        SourceType.HLS -> this.hlsSrc == src.src || this.hlsMpegTsSrc == src.src
        SourceType.MILLICAST -> {
            val millicastSrc = this.millicastSrc
            if (src is MillicastSource && millicastSrc != null) {
                // The name, account id and director URL must all match. An endpoint without a
                // director URL is compared as if it had the default subscribe URL.
                if (src.src == millicastSrc.name
                    && src.streamAccountId == millicastSrc.accountId
                    && src.directorUrl
                    == (millicastSrc.directorUrl
                        ?: "https://director.millicast.com/api/director/subscribe")
                ) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        else -> false
    }
}
