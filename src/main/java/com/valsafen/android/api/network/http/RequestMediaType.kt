package com.valsafen.android.api.network.http

/**
 * Union of all received media types.
 */
public enum class RequestMediaType {
    /**
     * The request does not concern a known media type.
     */
    UNKNOWN,
    /**
     * A request for audio media.
     */
    AUDIO,
    /**
     * A request for video media.
     */
    VIDEO,
    /**
     * A request for text media (subtitles / captions).
     */
    TEXT,
    /**
     * A request for image media.
     */
    IMAGE,
}
