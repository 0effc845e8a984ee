/*
 * Section with a required id and a nullable title, banner URL and description.
 */
package app.community

data class Summary(
    val id: String,
    val title: String?,
    val bannerUrl: String?,
    val description: String?
) : CommunitySection()
