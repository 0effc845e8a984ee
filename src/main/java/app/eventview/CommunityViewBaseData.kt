package app.eventview

/**
 * The fields every event or community view carries: its id, display name, colour and icon, the
 * group it sits in (parentId) and whether it is shown.
 */
data class CommunityViewBaseData(
    val id: String,
    val name: String?,
    val color: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?,
    val parentId: String?,
    val isVisible: Boolean,
)
