/*
 * Pairs the meet and rule-validity flags with an optional slot.
 */
package app.meeting

import schedule.SlotData

data class FirstAvailableMeetingSlotWithMeetStatusInfo(
    val canMeet: Boolean,
    val hasValidMeetingRules: Boolean,
    val slotData: SlotData?,
)
