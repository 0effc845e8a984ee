/*
 * Builds dial and map intents from raw values.
 */
package com.dravono.apps.core.ui.utils

import android.content.Intent
import android.net.Uri
import com.dravono.apps.core.common.urlEncode

class IntentFactory {

    fun dialIntent(number: String): Intent {
        // Surrounding whitespace is trimmed before the tel: URI is built.
        return Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.trim()}"))
    }

    /**
     * Needs a query or a full coordinate pair. Missing coordinates become 0,0, so a query alone
     * gives geo:0,0?q= followed by the encoded query.
     */
    fun geoIntent(
        lat: Float? = null,
        lng: Float? = null,
        query: String? = null
    ): Intent {
        require(!(lat == null && lng == null && query == null)) {
            "All parameters all null!"
        }

        require(!((lat == null && lng != null) || (lat != null && lng == null))) {
            "If you specify latitude you have to specify longitude and vice versa! Lat: $lat, long: $lng"
        }
        var g = "geo:${lat ?: 0}${","}${lng ?: 0}"
        query?.let {
            g += "?q=${it.urlEncode()}"
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(g))
    }
}
