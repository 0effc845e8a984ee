package notificationtext

/**
 * The title and the details text of an activity row; the details may be absent.
 */
data class TitleDetailsPair(
    val title: String,
    val details: String?
)
