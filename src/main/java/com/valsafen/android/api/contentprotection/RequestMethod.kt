package com.valsafen.android.api.contentprotection

/**
 * HTTP method of a content protection request.
 */
enum class RequestMethod {
    GET,
    POST,
    HEAD,
}
