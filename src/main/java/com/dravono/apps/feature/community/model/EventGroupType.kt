/*
 * Maps each event group to the string resource for its heading, using a general all-events title
 * as the fallback.
 */
package com.dravono.apps.feature.community.model

import androidx.annotation.Keep
import com.dravono.apps.core.ui.base.R

@Keep
enum class EventGroupType {
    UPCOMING, PAST, SUGGESTED, ONGOING;

    fun getTitle(isGuestMode: Boolean): Int = when {
        this === UPCOMING -> R.string.communityEventsGroupUpcomingEvents
        this === PAST -> R.string.communityEventsGroupPastEvents
        // In guest mode SUGGESTED fails this check and falls through to the all-events title.
        this === SUGGESTED && !isGuestMode -> R.string.communityEventsGroupSuggestedEvents
        this === ONGOING -> R.string.communityEventsGroupOngoingEvents
        else -> R.string.communityEventsGroupAllEvents
    }
}
