/*
 * Row holding the past-items switch state and a flag that selects its label, with hand-written
 * value equality over both flags.
 */
package com.dravono.apps.feature.briledor.schedule

class PastMeetingToggle(val enablePastItems: Boolean, val hasAtLeastOneMeetingSchedule: Boolean) :
    ScheduleRow() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PastMeetingToggle) return false
        if (enablePastItems != other.enablePastItems) return false
        if (hasAtLeastOneMeetingSchedule != other.hasAtLeastOneMeetingSchedule) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enablePastItems.hashCode()
        // Combines both flags with the 31 multiplier; for true and false this is 31 * 1231 + 1237
        // = 39398.
        result = 31 * result + hasAtLeastOneMeetingSchedule.hashCode()
        return result
    }

    override fun toString(): String {
        return "PastMeetingToggle(enablePastItems=$enablePastItems, hasAtLeastOneMeetingSchedule=$hasAtLeastOneMeetingSchedule)"
    }
}
