/*
 * Builds the URL loaded into the map, which can optionally point at a place found by vendor id.
 */
package com.dravono.apps.maps.invisual

import android.net.Uri
import app.config.FocusPlace

internal class MapUrlBuilder() {

    private companion object {
        private const val PATH_PLACES = "places"
        private const val PATH_BY_VENDOR_ID = "by-vendor-id"
    }

    fun buildMapUrl(mapUrl: String, initialFocusPlace: FocusPlace?): String {
        val baseUrl = mapUrl.trimEnd('/')

        return when (initialFocusPlace) {
            is FocusPlace.Place -> buildFocusUrl(baseUrl, initialFocusPlace)
            else -> baseUrl
        }
    }

    private fun buildFocusUrl(baseUrl: String, focusPlace: FocusPlace.Place): String {
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendPath(PATH_PLACES)
            .appendPath(PATH_BY_VENDOR_ID)
            .appendPath(focusPlace.placeName)
            .build()
            .toString()
    }
}
