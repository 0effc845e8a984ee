/*
 * Closed set of navigation requests, where each subclass carries only its destination's arguments;
 * because the class is sealed, a when over NavigationEvent can cover every case without an else
 * branch.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import com.dravono.apps.core.data.model.ContentContext
import app.intents.AgendaTab
import app.listing.Program

sealed class NavigationEvent {
    data class OpenSessionCarouselActivity(val session: Program) : NavigationEvent()
    data class OpenMeetingRoomActivity(val meetingId: String) : NavigationEvent()
    data class OpenMyScheduleActivity(val contentContext: ContentContext, val defaultSelectedTab: AgendaTab) : NavigationEvent()
}
