package app.offline.db

import kotlinx.serialization.Serializable

/** The exhibitor member an offline qualification was made for (stored without its image). */
@Serializable
data class OfflineExhibitorIdentifier(
    val memberId: String,
    val memberGroup: String?,
    val memberName: String?,
)
