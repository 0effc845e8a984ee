package com.valsafen.android.internal.theolive

import java.util.UUID

/**
 * One viewing session of a THEOlive channel: a fresh session id, and the ids the app gave (an
 * external session id, a user id) that CMCD reports with it.
 */
internal class LiveSession(
    private val externalSessionId: String? = null,
    private val userId: String? = null,
) {
    private val sessionId: String = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId

    fun getExternalSessionId(): String? = externalSessionId

    fun getUserId(): String? = userId
}
