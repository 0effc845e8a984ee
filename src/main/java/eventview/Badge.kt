package eventview

/**
 * One badge of the badge view: its code, the url of its image and the name of its ticket type.
 */
data class Badge(
    val code: String?,
    val url: String,
    val name: String?,
)
