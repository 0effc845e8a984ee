package com.dravono.apps.feature.bravano.details

import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.data.model.PersonContext

// Written from ExhibitorMembersViewModel: where an exhibitor is shown, as the view model's analytics
// context (the event's id; none in a community) and as the context of the persons it lists.

fun ExhibitorCarouselContext.toAnalytics(): String? = (this as? ExhibitorCarouselContext.Event)?.eventId

fun ExhibitorCarouselContext.toPersonContext(): PersonContext = when (this) {
    is ExhibitorCarouselContext.Community -> PersonContext.Community(communityId)
    is ExhibitorCarouselContext.Event -> PersonContext.Event(eventId)
}

/** Written from ExhibitorMembersFragment: the screen context whose name the members' tab shows as its subtitle. */
fun ExhibitorCarouselContext.toScreenContext(): ScreenContext = when (this) {
    is ExhibitorCarouselContext.Community -> ScreenContext.CommunityId(communityId)
    is ExhibitorCarouselContext.Event -> ScreenContext.EventId(eventId)
}
