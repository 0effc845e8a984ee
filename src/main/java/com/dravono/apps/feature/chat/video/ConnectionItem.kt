/*
 * Presents a session connection as a video participant keyed by its connection id, reporting no
 * video, audio, screen share or speaking and taking its name from the wrapped participant.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection

data class ConnectionItem(
    val connection: Connection,
    private val participant: Participant,
) : VideoParticipant() {
    override val id: String = connection.connectionId

    override fun hasVideo2(): Boolean = false

    override fun hasAudio2(): Boolean = false

    override fun getName3(): String? = participant.getDisplayName()

    override fun isScreenShare(): Boolean = false

    override fun isSpeaking(): Boolean = false
    override fun getParticipant(): Participant = participant
}
