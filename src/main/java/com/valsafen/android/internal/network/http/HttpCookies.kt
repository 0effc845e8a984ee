/*
 * Helpers that read and write cookies through a java.net CookieHandler. Any exception from the
 * handler is logged under THEO_HTTP and not rethrown.
 */
package com.valsafen.android.internal.network.http

import android.util.Log

import com.valsafen.android.internal.util.get

import java.net.CookieHandler
import java.net.URI

/**
 * A failing handler counts as having no cookies. Values ["a=1", "b=2"] become "a=1; b=2; ", and
 * dropLast(1) turns that into "a=1; b=2;". The result is null only when there is no Cookie entry.
 */
internal fun CookieHandler.getCookieHeader(uri: URI, headers: Map<String, List<String>>) : String? {
    val cookieMap = try {
        get(uri, headers)
    } catch (e: Exception) {
        Log.w("THEO_HTTP", "Failed to read cookies from CookieHandler", e)
        emptyMap()
    }

    return cookieMap.get("Cookie", true)?.let { cookies ->
        buildString {
            for (cookie in cookies) {
                append(cookie).append("; ")
            }
        }.dropLast(1)
    }
}

/**
 * Errors while storing are logged and dropped, so the request itself goes on.
 */
internal fun CookieHandler.storeCookiesFromHeaders(uri: URI, headers: Map<String, List<String>>) {
    try {
        put(uri, headers)
    } catch (e: Exception) {
        Log.w("THEO_HTTP","Failed to store cookies in CookieHandler", e)
    }
}

/**
 * The cookie helpers above, under the name the HTTP requests call them by.
 */
internal object HttpCookies {
    fun getCookieHeader(cookieHandler: CookieHandler, uri: URI, headers: Map<String, List<String>>): String? =
        cookieHandler.getCookieHeader(uri, headers)

    fun storeCookiesFromHeaders(cookieHandler: CookieHandler, uri: URI, headers: Map<String, List<String>>) =
        cookieHandler.storeCookiesFromHeaders(uri, headers)
}
