package analytics.screens

import analytics.path.PathScreen
import analytics.routing.PathBuilder
import analytics.routing.PathRoot
import analytics.titles.TitledScreen

data class EventBravanoScreen(
    val eventSlug: String,
    val bravanoViewId: String
) : PathScreen, TitledScreen {

    /**
     * The community bravano shape, but rooted at the event slug instead.
     */
    override val path: String = PathBuilder.buildPath(PathRoot.EventPath(eventSlug), "bravano", bravanoViewId)
    override val title: String = "Exhibitor list"

}
