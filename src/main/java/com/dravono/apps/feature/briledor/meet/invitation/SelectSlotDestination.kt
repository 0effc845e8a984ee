/*
 * Describes the two ways to open the slot selection screen. The first is built from an event, its
 * first available slot, an optional exhibitor and the chosen participants. The second is built
 * from a ready MeetingRequestParams. Both carry a success navigation flag.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.Slot

sealed class SelectSlotDestination {

    data class OpenSelectSlotScreen(
        val eventId: String,
        val firstAvailableSlot: Slot,
        val exhibitorId: String?,
        val participants: List<SelectedPerson>,
        val flagSuccessNavigation: MeetingRequestSuccessNavigation
    ) : SelectSlotDestination()

    data class OpenSelectSlotScreenWithStartArgs(
        val requestParams: MeetingRequestParams,
        val flagSuccessNavigation: MeetingRequestSuccessNavigation
    ) : SelectSlotDestination()
}
