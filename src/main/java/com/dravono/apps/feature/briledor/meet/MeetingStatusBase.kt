package com.dravono.apps.feature.briledor.meet

/**
 * Sealed, so every subclass must be in this module and package.
 */
sealed class MeetingStatusBase

/** Written from its callers (the place list): a place row. */
data class EventPerson(val place: Place) : MeetingStatusBase()

/** Written from its callers (the place list): the title row of a group of places. */
data class GroupHeader(val title: String) : MeetingStatusBase()
