/*
 * An immutable set of values for joining a roundtable call: roundtable and session ids, a token
 * and API key, audio-only and moderated-stage flags, the background image and the local
 * participant.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.feature.chat.video.VonageParticipant

internal data class JoinRoundtable(
    val roundtableId: String,
    val backgroundImage: String?,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    val isAudioOnly: Boolean,
    val isModeratedStage: Boolean,
    val vonageVideoParticipant: VonageParticipant.User,
)
