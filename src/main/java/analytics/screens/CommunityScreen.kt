/*
 * Analytics screen for a community's home page. Its path is the community root path alone.
 */
package analytics.screens

import analytics.path.PathScreen
import analytics.routing.PathBuilder
import analytics.routing.PathRoot

data class CommunityScreen(
    val communitySlug: String
) : PathScreen {

    override val path: String = PathBuilder.rootPath(PathRoot.CommunityPath(communitySlug))

}
