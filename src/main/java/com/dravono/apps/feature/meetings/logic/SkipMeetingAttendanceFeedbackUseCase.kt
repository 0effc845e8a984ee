/*
 * Deletes a meeting on the application scope, so the call returns at once and the work outlives
 * the caller.
 */
package com.dravono.apps.feature.meetings.logic

import com.dravono.apps.core.data.repository.MeetingsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SkipMeetingAttendanceFeedbackUseCase(
    private val meetingRepository: MeetingsRepository,
    private val applicationScope: CoroutineScope
) {

    operator fun invoke(meetingId: String) {
        applicationScope.launch {
            try {
            meetingRepository.deleteMeeting(meetingId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // ignore
            }
        }
    }
}
