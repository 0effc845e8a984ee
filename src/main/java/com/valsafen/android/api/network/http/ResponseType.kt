package com.valsafen.android.api.network.http

public enum class ResponseType {
    /**
     * The body is not declared as any of the forms below.
     */
    UNKNOWN,
    /**
     * The response body as an array buffer.
     */
    ARRAY_BUFFER,
    /**
     * The response body as JSON.
     */
    JSON,
    /**
     * The response body as a stream.
     */
    STREAM,
    /**
     * The response body as text.
     */
    TEXT,
}
