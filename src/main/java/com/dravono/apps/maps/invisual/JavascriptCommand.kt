package com.dravono.apps.maps.invisual

/**
 * A script for the map page, as a "javascript:" URL the WebView loads.
 */
data class JavascriptCommand(private val script: String) {
    fun toNativePayload(): String = script
}
