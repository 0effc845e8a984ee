/*
 * Analytics screen for one people view inside a community, keyed by slug and view id.
 */
package analytics.screens

import analytics.path.PathScreen
import analytics.routing.PathBuilder
import analytics.routing.PathRoot

data class CommunityPeopleScreen(
    val communitySlug: String,
    val peopleViewId: String
) : PathScreen {

    /**
     * Set once from the community root, the "people" segment and the view id.
     */
    override val path: String = PathBuilder.buildPath(PathRoot.CommunityPath(communitySlug), "people", peopleViewId)

}
