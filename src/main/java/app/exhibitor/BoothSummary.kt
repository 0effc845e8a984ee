package app.exhibitor

import com.dravono.apps.core.data.model.BookmarkState

/**
 * An exhibitor's entry at one event: the event, the name of its first booth (null without booths)
 * and its bookmark at that event.
 */
data class BoothSummary(
    val eventId: String,
    val booth: String?,
    val bookmark: BookmarkState,
)
