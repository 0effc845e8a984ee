package com.quadarix.mapbox.services

/** Hears an HTTP answer of the outdoor services: its body (null when none) and status code. */
fun interface HttpResultListener {
    fun onResult(body: String?, responseCode: Int)
}
