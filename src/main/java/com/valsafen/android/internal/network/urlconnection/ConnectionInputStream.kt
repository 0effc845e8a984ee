/*
 * Wraps a response body stream in a 64 KiB buffer whose close also disconnects the request's
 * current connection.
 */
package com.valsafen.android.internal.network.urlconnection

import java.io.BufferedInputStream
import java.io.InputStream

/**
 * Input stream implementation using a BufferedInputStream.
 */
internal class ConnectionInputStream constructor(inputStream: InputStream?, private val request: URLConnectionHTTPRequest)
    : BufferedInputStream(inputStream, 64 * 1024) {


    override fun close() {
        request.connection?.disconnect()
        super.close()
    }
}
