/*
 * Produces a flow of meeting states for the person page. Requests that fail the preconditions get
 * a single IdleState. Otherwise the event's timezone setting is resolved once, and each update of
 * the meetings observed from the repository is passed through the converter, which holds the state
 * logic.
 */
package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.feature.people.person.PersonMeetingState as UserMeetingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A service responsible for preparing data to be displayed to the logged-in user on
 * the person details page related to meeting booking.
 */
class UserMeetingDataProvider(
    private val userRepository: BadgeScanRepository,
    private val meetingRepository: MeetingsRepository,
    private val sessionManager: AuthSession,
    private val eventsMemoryCache: EventsCache,
    private val userMeetingDataConverter: UserMeetingDataConverter,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
) {
    /** @return true if meetings should not be fetched:
     * - [userId] or [eventId] is missing
     * - if viewed user is current user
     * - I'm not logged in
     * - if I'm not attending the current event
     */
    private fun shouldSkipMeetingFetch(
        userId: String?,
        eventId: String?,
    ): Boolean {
        // Each branch returns true, so the first failing check ends the evaluation. Because of the
        // safe call, an event missing from the cache is treated like one the user is not
        // attending.
        when {
            userId == null -> {
                return true
            }
            eventId == null -> {
                return true
            }
            userId == userRepository.getCurrentLanguage() -> {
                return true
            }
            !sessionManager.isLoggedIn() -> {
                return true
            }
            eventsMemoryCache.getEvent(eventId)?.isAttending != true -> {
                return true
            }
        }
        return false
    }

    fun prepareMeetingCards(
        userId: String?,
        eventId: String?,
        eventPersonId: String,
        meetingsLimit: Int?,
    ): Flow<UserMeetingData> {
        // This check returns true for a null userId or eventId, so the requireNotNull calls below
        // cannot throw.
        if (shouldSkipMeetingFetch(userId, eventId)) {
            return flowOf(UserMeetingData.IdleState)
        }

        // The timezone use case runs inside the flow builder, so it is called when the flow is
        // collected, not when this method returns. It emits exactly once, so flatMapLatest ends up
        // following a single meetings stream.
        return flow {
            emit(
                getCurrentTimezoneSettingUseCase(requireNotNull(eventId)),
            )
        }.flatMapLatest { timezoneSetting ->
            meetingRepository
                .observeMeetings(
                    requireNotNull(userId),
                    requireNotNull(eventId),
                    eventPersonId,
                    meetingsLimit,
                ).map { userMeetingsData ->
                    userMeetingDataConverter.convert(
                        eventId,
                        eventPersonId,
                        userMeetingsData,
                        timezoneSetting,
                    )
                }
        }
    }
}
