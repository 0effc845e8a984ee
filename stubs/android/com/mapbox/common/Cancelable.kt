/* Stand-in for Mapbox common's Cancelable (Mapbox Maps SDK not served): ends a subscription or a pending call. */
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
