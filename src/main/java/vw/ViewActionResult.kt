/*
 * Pairs a view id with the EventDetailsScreen action built for that view.
 */
package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen

data class ViewActionResult<T : EventDetailsScreen>(
    val viewId: String,
    val action: T
) {
    override fun toString(): String = "EventViewUniversalLinkResult(viewId=$viewId, action=$action)"
}
