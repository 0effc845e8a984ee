package com.valsafen.android.api.cmcd

/**
 * How Common Media Client Data goes with media requests, if at all.
 */
enum class CMCDTransmissionMode {
    DISABLED,
    HTTP_HEADER,
    QUERY_ARGUMENT,
}
