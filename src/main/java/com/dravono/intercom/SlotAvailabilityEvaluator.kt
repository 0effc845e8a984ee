/*
 * Reports whether any support time slot is online and, per SessionStatusResolver, in progress
 * between its start and end; an empty list gives false.
 */
package com.dravono.intercom

import event.SessionStatus
import event.SessionStatusResolver
import app.event.TimeSlotData

class SlotAvailabilityEvaluator(
    private val timeStatusChecker: SessionStatusResolver,
) {
    private fun isInProgress(slot: TimeSlotData): Boolean {
        return timeStatusChecker.statusAt(
            startDateTime = slot.startDateTime,
            endDateTime = slot.endDateTime,
        ) == SessionStatus.IN_PROGRESS
    }

    private fun isOpenAndInProgress(timeSlotData: TimeSlotData): Boolean {
        // isOnline is checked first, so the resolver is only consulted for online slots.
        return timeSlotData.isOnline && isInProgress(timeSlotData)
    }

    fun hasSlotInProgress(supportTimeSlots: List<TimeSlotData>): Boolean {
        return supportTimeSlots.any(::isOpenAndInProgress)
    }
}
