package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection

/**
 * Entry for a connection alone: it always reports no video, no audio, no screen share and no
 * speaking.
 */
data class ConnectionItem(
    val connection: Connection,
    override val participant: Participant,
) : VideoParticipant() {
    override val id: String = connection.connectionId

    override val hasVideo: Boolean = false

    override val hasAudio: Boolean = false

    override val name: String? = participant.displayName

    override val isScreenShare: Boolean = false

    override val isSpeaking: Boolean = false
}
