package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import resources.ActionIds

/**
 * Written from its caller ([SelectParticipantsFragment]): Safe Args' directions from the
 * participant picker to the slot picker (`selectSlotFragment`), each argument under its own name.
 */
object SelectParticipantsDirections {

    private data class ToSelectSlot(
        val requestParams: MeetingRequestParams,
        val flagSuccessNavigation: MeetingRequestSuccessNavigation,
        val exhibitorId: String?,
        val eventId: String,
    ) : NavDirections {
        override val actionId: Int = ActionIds.selectSlotFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("requestParams", requestParams)
                putSerializable("flagSuccessNavigation", flagSuccessNavigation)
                putString("exhibitorId", exhibitorId)
                putString("eventId", eventId)
            }
    }

    fun toSelectSlot(
        requestParams: MeetingRequestParams,
        flagSuccessNavigation: MeetingRequestSuccessNavigation,
        exhibitorId: String?,
        eventId: String,
    ): NavDirections = ToSelectSlot(requestParams, flagSuccessNavigation, exhibitorId, eventId)
}
