/*
 * Turns an SslError into a readable list of the certificate problems it reports.
 */
package com.dravono.apps.core.ui.web.web

import android.net.http.SslError

private val ERROR_MESSAGES =
    mapOf(
        SslError.SSL_NOTYETVALID to "NOT_YET_VALID",
        SslError.SSL_EXPIRED to "EXPIRED",
        SslError.SSL_IDMISMATCH to "ID_MISMATCH",
        SslError.SSL_UNTRUSTED to "UNTRUSTED",
        SslError.SSL_DATE_INVALID to "DATE_INVALID",
        SslError.SSL_INVALID to "INVALID",
    )

/**
 * Tests every known code with hasError and joins the names of those present, in map order; an
 * expired, untrusted certificate gives "EXPIRED, UNTRUSTED", and no match gives an empty string.
 */
val SslError.errorMessages: String
    get() =
        ERROR_MESSAGES.keys
            .mapNotNull { if (hasError(it)) ERROR_MESSAGES.getOrDefault(it, "UNKNOWN") else null }
            .joinToString()
