package com.dravono.apps.feature.briledor.meet.invitation

import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerArgs
import resources.ActionIds

/**
 * Written from its caller ([SelectParticipantsFragment]): Safe Args' directions from the
 * participant picker to the slot picker (`selectSlotFragment`): the slot picker's arguments
 * ([SlotPickerArgs]: the request, where to go once booked, a new or rescheduled meeting and its
 * description) with the event's and exhibitor's ids.
 */
object SelectParticipantsDirections {

    private data class ToSelectSlot(
        val requestParams: MeetingRequestParams,
        val flagSuccessNavigation: MeetingRequestSuccessNavigation,
        val exhibitorId: String?,
        val eventId: String,
        val meetingRequestType: MeetingRequestType,
        val meetingDescription: String?,
    ) : NavDirections {
        override val actionId: Int = ActionIds.selectSlotFragment

        override val arguments
            get() = SlotPickerArgs(requestParams, flagSuccessNavigation, meetingRequestType, meetingDescription)
                .toBundle().apply {
                    putString("exhibitorId", exhibitorId)
                    putString("eventId", eventId)
                }
    }

    fun toSelectSlot(
        requestParams: MeetingRequestParams,
        flagSuccessNavigation: MeetingRequestSuccessNavigation,
        exhibitorId: String?,
        eventId: String,
        meetingRequestType: MeetingRequestType,
        meetingDescription: String?,
    ): NavDirections = ToSelectSlot(requestParams, flagSuccessNavigation, exhibitorId, eventId, meetingRequestType, meetingDescription)
}
