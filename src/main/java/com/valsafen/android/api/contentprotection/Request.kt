package com.valsafen.android.api.contentprotection

/**
 * A certificate or license request that an integration may change before it is sent.
 */
class Request(
    var url: String,
    var method: RequestMethod = RequestMethod.POST,
    var headers: MutableMap<String, String> = mutableMapOf(),
    var body: ByteArray? = null,
)
