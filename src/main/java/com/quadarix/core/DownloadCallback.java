package com.quadarix.core;

/** Hears a finished request: its text (null on failure), HTTP code and Last-Modified date. */
interface DownloadCallback {
    void onResult(Request2 request, String content, int responseCode, String lastModified);
}
