package app.event.person

import com.dravono.apps.android.coreapi.fragment.Aggregation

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
    val userInfo: UserInfo?,
    val type: String?,
    val aggregation: Aggregation?,
    val communityId: String
) {
    // Falls back to the person id when there is no user id.
    val resolvedUserId: String
        get() = userId ?: id
}
