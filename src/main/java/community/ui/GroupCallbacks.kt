/*
 * Extends the event click callback with a see-more tap that reports the group's EventGroupType.
 */
package community.ui

import com.dravono.apps.feature.community.model.EventGroupType

interface GroupCallbacks : EventCallbacks {
    
    fun onGroupSeeMoreClicked(type: EventGroupType)
}
