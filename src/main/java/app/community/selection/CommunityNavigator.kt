/*
 * Stores the chosen community id through SelectionManager, then switches the screen mode and
 * stores the event id, but only if the config enables selection navigation. The community is
 * stored before the config check, so it is kept even when navigation is off.
 */
package app.community.selection

import app.config2.Config as AppConfig
import com.dravono.apps.core.data.model.CommunityInfo

class CommunityNavigator(
    private val selectedCommunityOrEventManager: SelectionManager,
    private val config: AppConfig,
) {

    private fun navigateToSelectedEvent(community: CommunityInfo, eventId: String?) {
        // With no event id, community details open and the stored event id is left as it was.
        if (eventId == null) {
            selectedCommunityOrEventManager.showCommunityDetails()
        } else {
            val eventCount = community.eventCount
            // An eventCount of exactly one opens event details; any other count opens
            // community details.
            if (eventCount == 1) {
                selectedCommunityOrEventManager.showEventDetails()
            } else {
                selectedCommunityOrEventManager.showCommunityDetails()
            }
            selectedCommunityOrEventManager.selectEvent(eventId)
        }
    }

    fun onCommunitySelected(community: CommunityInfo, singleEventId: String?) {
        selectedCommunityOrEventManager.selectCommunity(community.id)
        if (config.isSelectionNavigationEnabled()) {
            navigateToSelectedEvent(community, singleEventId)
        }
    }
}
