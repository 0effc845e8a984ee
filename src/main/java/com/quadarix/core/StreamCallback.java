package com.quadarix.core;

import java.io.InputStream;

/** Hears a finished request as a stream (null on failure); the stream is closed after the call. */
interface StreamCallback {
    void onResult(Request2 request, InputStream stream, int responseCode, String lastModified);
}
