package app.exhibitor3

/** An exhibitor recommended to the user on an event's exhibitor list. */
data class ExhibitorRecommendation(
    val id: String,
    val name: String,
    val profilePicUrl: String?,
    val type: String?,
    /** The card's last line (the list's mapper gives none). */
    val location: String? = null,
    val eventId: String? = null,
)
