package app.navigation.destinations

import app.eventinfo.EventInfoItem

/**
 * Stands for the nav args class compose-destinations generates for the event picker
 * (`EventSelectionDestinationDestination`): the events it offers.
 */
data class EventSelectionDestinationNavArgs(
    val events: ArrayList<EventInfoItem>,
)
