/*
 * Turns a viewed person's meetings data into one of three display states for the person page,
 * checking them in a fixed priority order.
 */
package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.feature.briledor.meet.OpenMeetingsMapper
import com.dravono.apps.feature.people.person.PersonMeetingState as UserMeetingData
import usermeetings.UserMeetingsData

/**
 * Converter responsible for generating UserMeetingData based on UserMeetingsData.
 */
class UserMeetingDataConverter(
    private val meetingCardGenerator: OpenMeetingsMapper,
) {
    fun convert(
        eventId: String,
        eventPersonId: String,
        userMeetingsData: UserMeetingsData,
        timezoneSetting: EventTimezoneSetting,
    ): UserMeetingData =
        when {
            // A hidden person always yields IdleState, even when future meetings or available
            // slots exist.
            userMeetingsData.info.isHidden -> {
                UserMeetingData.IdleState
            }
            // Existing future meetings take precedence over open slots. The slots and the
            // individual request count are still carried along in this state.
            userMeetingsData.futureMeetings.isNotEmpty() -> {
                UserMeetingData.FutureMeetings(
                    eventId = eventId,
                    eventPersonId = eventPersonId,
                    futureMeetings = userMeetingsData.futureMeetings,
                    availableSlots = userMeetingsData.availableSlots,
                    individualMeetingRequestCount = userMeetingsData.individualMeetingRequestCount,
                    name = userMeetingsData.info.name,
                )
            }
            else -> {
                // With no future meetings, a card is built from the available slots in the event's
                // timezone. If the mapper returns null, the result falls back to IdleState, so
                // AvailableSlots always carries a card.
                val cards =
                    meetingCardGenerator.createState(
                        name = userMeetingsData.info.name,
                        openMeetings = userMeetingsData.availableSlots,
                        currentTimeZoneId = timezoneSetting.zoneId,
                    )
                if (cards != null) {
                    UserMeetingData.AvailableSlots(
                        eventId = eventId,
                        eventPersonId = eventPersonId,
                        availableSlots = userMeetingsData.availableSlots,
                        meetingCard = cards,
                    )
                } else {
                    UserMeetingData.IdleState
                }
            }
        }
}
