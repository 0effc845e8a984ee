package session

import event.Aggregation
import event.GroupBy

/** The part of a session that is the same at its event and in its community. */
data class SessionBasicInfoModel(
    val id: String,
    val place: String?,
    val type: String?,
    val speakers: List<Speaker>,
    val categories: List<Category>,
    val description: String?,
    val bannerUrl: String?,
    val hasStream: Boolean,
    val aggregation: Aggregation?,
    val groupBy: GroupBy?,
    val format: SessionFormat?,
    val maxSeats: Int?,
    val remainingSeats: Int?,
    val totalAttendees: Int?,
) {
    data class Speaker(
        val firstName: String?,
        val lastName: String?,
        val organization: String?,
    )
}
