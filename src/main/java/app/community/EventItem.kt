package app.community

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * Event data needed by the Community feature UI
 */
data class EventItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val beginDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val eventGroupType: EventGroupType,
    val eventType: EventType
) : Serializable
