package person

import com.dravono.apps.core.data.model.Theme

/**
 * The signed-in user's settings at an event as the Me screen shows them: the event's logo, cover
 * and colours, and whether the event takes place online; null where the app holds none.
 */
data class EventSettings(
    val logoUrl: String?,
    val coverUrl: String?,
    val theme: Theme?,
    val isOnline: Boolean,
)
