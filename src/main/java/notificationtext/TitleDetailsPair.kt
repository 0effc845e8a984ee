package notificationtext

/** The title and the details text of an activity of the notifications list. */
data class TitleDetailsPair(
    val title: String,
    val details: String,
)
