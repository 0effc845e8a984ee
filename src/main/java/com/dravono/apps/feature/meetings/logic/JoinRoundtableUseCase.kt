/*
 * Builds the video settings needed to join a meeting's roundtable. It fetches the meeting once and
 * takes the roundtable and its room credentials from the result. It returns both the built config
 * and the fetched meeting data, so a caller can use them together.
 */
package com.dravono.apps.feature.meetings.logic

import com.dravono.apps.core.data.repository.MeetingsRepository
import app.videocall.StageType
import app.videocall.VonageVideoConfig

class JoinRoundtableUseCase(private val meetingRepository: MeetingsRepository) {

    suspend fun joinRoundTable(meetingId: String): VideoConfigAndMeetingToUpdate {
        val meetingAndRoundtable = meetingRepository.getMeetingDetails(meetingId)
        // Throws IllegalArgumentException when the meeting has no roundtable, so this must only be
        // called for meetings that have one.
        val roundtable = requireNotNull(meetingAndRoundtable.meetingData.meetingData.roundtable)
        val roundtableRoom = meetingAndRoundtable.vontageRoundtableRoom

        // The meeting id doubles as the call room id, and an audio-only roundtable selects the
        // ROUNDTABLE_AUDIO stage instead of ROUNDTABLE.
        val videoConfig = VonageVideoConfig(
            callRoomId = meetingId,
            apiKey = roundtableRoom.apiKey,
            sessionId = roundtableRoom.sessionId,
            vonageToken = roundtableRoom.token,
            type = if (roundtable.audioOnly) {
                StageType.ROUNDTABLE_AUDIO
            } else {
                StageType.ROUNDTABLE
            },
            title = null,
            backgroundImageUrl = roundtable.backgroundImageUrl,
            isModeratedStage = roundtable.moderatedStage
        )

        return VideoConfigAndMeetingToUpdate(videoConfig, meetingAndRoundtable.meetingData)
    }
}
