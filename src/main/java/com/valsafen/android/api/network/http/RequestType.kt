package com.valsafen.android.api.network.http

/**
 * Union of all received request types.
 */
public enum class RequestType {
    /**
     * The request does not concern a known type.
     */
    UNKNOWN,
    /**
     * A request for a manifest or playlist.
     */
    MANIFEST,
    /**
     * A request for a (media) segment.
     */
    SEGMENT,
    /**
     * A request for a preload hint.
     */
    PRELOAD_HINT,
    /**
     * A request for content protection (e.g. license).
     */
    CONTENT_PROTECTION,
}
