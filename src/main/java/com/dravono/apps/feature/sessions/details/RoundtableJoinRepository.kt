package com.dravono.apps.feature.sessions.details

import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.core.data.graphql.core.MeetingApiClient

/**
 * Joins a session's roundtable (`JoinRoundtableMutation`) and gives its Vonage room. Written from
 * its caller, `ProgramViewModel` (`roundtableRepository.join(sessionId)`).
 */
class RoundtableJoinRepository(
    private val meetingApiClient: MeetingApiClient,
) {
    suspend fun join(roundtableId: String): JoinRoundtableMutation.OnCore_VonageRoundtableRoomData {
        val response = meetingApiClient.joinRoundtable(roundtableId).response
        return requireNotNull(response.roomData?.onCore_VonageRoundtableRoomData) { "Didn't succeed to join round table!" }
    }
}
