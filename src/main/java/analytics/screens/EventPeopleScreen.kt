/*
 * Analytics screen for an event's attendee list, keyed by event slug and people view id.
 */
package analytics.screens

import analytics.path.PathScreen
import analytics.routing.PathBuilder
import analytics.routing.PathRoot
import analytics.titles.TitledScreen

data class EventPeopleScreen(
    val eventSlug: String,
    val peopleViewId: String
) : PathScreen, TitledScreen {

    /**
     * Same shape as the community people path, but rooted at the event slug.
     */
    override val path: String = PathBuilder.buildPath(PathRoot.EventPath(eventSlug), "people", peopleViewId)
    override val title: String = "Attendee list"

}
