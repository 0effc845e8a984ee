package com.valsafen.android.internal.license

import java.util.regex.Pattern

internal object LicenseConstants {
    /**
     * Schemes of sources fetched over the network, whose host a licence's domains must allow.
     */
    val WEB_PROTOCOLS = setOf("http", "https")

    /**
     * A licence domain of the form ip-range(a.b.c.d), each of b, c and d a number or *.
     */
    val COMPILED_IP_PATTERN: Pattern =
        Pattern.compile("^ip-range\\((\\d{1,3})\\.(\\d{1,3}|\\*)\\.(\\d{1,3}|\\*)\\.(\\d{1,3}|\\*)\\)$")
}
