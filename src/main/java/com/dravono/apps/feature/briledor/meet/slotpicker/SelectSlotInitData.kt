/*
 * Groups the values used to start slot selection: the first slot's start and initial selection
 * times, an event id, an optional preselected slot, the target and request type.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import java.time.ZonedDateTime

data class SelectSlotInitData(
    val firstSlotStartDateTime: ZonedDateTime,
    val initialSelectionStartDateTime: ZonedDateTime,
    val eventId: String,
    val preselectedSlot: Slot?,
    val meetingRequestTarget: MeetingRequestTarget,
    val meetingRequestType: MeetingRequestType
)
