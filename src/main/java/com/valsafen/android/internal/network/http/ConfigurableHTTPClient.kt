/*
 * An HTTP client whose options can be replaced. useHttpEngine defaults to true.
 */
package com.valsafen.android.internal.network.http

internal interface ConfigurableHTTPClient : HTTPClient {
    var options: Options
    data class Options(val useHttpEngine: Boolean = true)
}
