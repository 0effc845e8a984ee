package person

import com.dravono.apps.core.data.model.Theme

/**
 * The signed-in user's settings as the Me screen shows them: at an event, the event's logo, cover
 * and colours, and whether the event takes place online (null where the app holds none); the
 * account's language, whether the user organises events, and the exhibitors the user is a member of.
 */
data class EventSettings(
    val logoUrl: String?,
    val coverUrl: String?,
    val theme: Theme?,
    val isOnline: Boolean,
    val language: String?,
    val isOrganizingEvents: Boolean,
    val bravanoWhereUserIsMember: PlayerInterface,
)
