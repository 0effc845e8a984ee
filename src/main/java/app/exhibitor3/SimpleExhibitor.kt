/*
 * Holds an exhibitor's id and name plus optional booth, type, image and bookmark state.
 */
package app.exhibitor3

data class SimpleExhibitor(
    val id: String,
    val name: String,
    val booth: String?,
    val type: String?,
    val imageUrl: String?,
    val bookmarked: Boolean?
)
