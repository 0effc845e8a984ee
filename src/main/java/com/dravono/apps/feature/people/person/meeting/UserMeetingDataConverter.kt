package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.feature.briledor.meet.OpenMeetingsMapper
import com.dravono.apps.feature.people.person.UserMeetingData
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
            // Hidden info is checked first, so a hidden user shows the idle state even when future
            // meetings exist.
            userMeetingsData.info.isHidden -> {
                UserMeetingData.IdleState
            }
            // Future meetings take priority over open slots, but the slots are still passed along
            // with them.
            userMeetingsData.futureMeetings.isNotEmpty() -> {
                UserMeetingData.FutureMeetingsState(
                    eventId = eventId,
                    eventPersonId = eventPersonId,
                    meetings = userMeetingsData.futureMeetings,
                    availability = userMeetingsData.availableSlots,
                    individualMeetingsRemaining = userMeetingsData.individualMeetingRequestCount,
                    name = userMeetingsData.info.name,
                )
            }
            else -> {
                val cards =
                    meetingCardGenerator.createState(
                        userName = userMeetingsData.info.name,
                        availabilities = userMeetingsData.availableSlots,
                        timezoneId = timezoneSetting.zoneId,
                    )
                // When the mapper returns no card, the result is the idle state, the same as for a
                // hidden user.
                if (cards != null) {
                    UserMeetingData.AvailableSlotsState(
                        eventId = eventId,
                        eventPersonId = eventPersonId,
                        availabilities = userMeetingsData.availableSlots,
                        card = cards,
                    )
                } else {
                    UserMeetingData.IdleState
                }
            }
        }
}
