/*
 * Holds a community's id, name and optional display texts and image URLs.
 */
package app.community2

data class BasicCommunityData(
	val id: String,
	val name: String,
	val title: String?,
	val description: String?,
	val logoUrl: String?,
	val bannerImageUrl: String?
)
