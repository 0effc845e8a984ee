package com.dravono.apps.feature.sessions.details

import com.dravono.apps.feature.chat.video.VonageParticipant

/**
 * What the roundtable's video call starts with: the room's Vonage session, token and key, its
 * hosts and size limit, and the local participant. Written from its caller, `ProgramViewModel`.
 */
data class RoundtableCallData(
    val roundtableId: String,
    val name: String,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    val hostIds: List<String>,
    val maxParticipants: Int?,
    val localParticipant: VonageParticipant,
)
