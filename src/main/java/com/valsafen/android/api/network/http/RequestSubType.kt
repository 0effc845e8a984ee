package com.valsafen.android.api.network.http

/**
 * Finer classification than RequestType. UNKNOWN comes first and so has ordinal zero; inserting or
 * reordering entries shifts the ordinals of all later ones.
 */
public enum class RequestSubType {
    /**
     * The request does not concern a known sub type.
     */
    UNKNOWN,
    /**
     * A request for an initialization segment.
     */
    INITIALIZATION_SEGMENT,
    /**
     * A request to fetch a FairPlay license from a license server.
     */
    FAIRPLAY_LICENSE,
    /**
     * A request to fetch a FairPlay certificate from a license server.
     */
    FAIRPLAY_CERTIFICATE,
    /**
     * A request to fetch a Widevine license from a license server.
     */
    WIDEVINE_LICENSE,
    /**
     * A request to fetch a Widevine certificate from a license server.
     */
    WIDEVINE_CERTIFICATE,
    /**
     * A request to fetch a PlayReady license from a license server.
     */
    PLAYREADY_LICENSE,
    /**
     * A request to fetch a ClearKey license from a license server.
     */
    CLEARKEY_LICENSE,
    /**
     * A request to fetch a HLS AES-128 key.
     */
    AES128_KEY,
}
