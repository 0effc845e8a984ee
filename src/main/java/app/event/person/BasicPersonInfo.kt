package app.event.person

import event.Aggregation3

/**
 * userId may be null; use resolvedUserId wherever some id must always be present.
 */
data class BasicPersonInfo(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val userInfo: UserInfo2?,
    val type: String?,
    val aggregation: Aggregation3?,
    val communityId: String
) {
    // Falls back to the person id when there is no user id.
    val resolvedUserId: String
        get() = userId ?: id
}
