/*
 * Analytics screen for an event's home page. It has both a path and a title.
 */
package analytics.screens

import analytics.path.PathScreen
import analytics.routing.PathBuilder
import analytics.routing.PathRoot
import analytics.titles.TitledScreen

data class EventScreen(
    val eventSlug: String
) : PathScreen, TitledScreen {

    /**
     * The event root path alone, with no further segments.
     */
    override val path: String = PathBuilder.rootPath(PathRoot.EventPath(eventSlug))
    override val title: String = "Home page"

}
