/*
 * Pairs one participant snapshot with its current slot availability.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class MeetingParticipantsMangerState(
    val participants: ParticipantsSnapshot,
    val slotsAvailability: SlotsAvailability
)
