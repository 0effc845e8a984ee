/*
 * Immutable data for the summary block of a session details screen, used as one SessionItem. It
 * carries the title, image, buttons, seat availability, start and end times, place, tags and an
 * optional stream. stream defaults to null and displayStartsAt to true. hasVideoStream is a
 * separate flag, and nothing here derives it from stream.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.compose.components.tags.TextTagWithColorMode
import java.time.ZonedDateTime
import app.listing.SessionAvailability
import app.sessions.SessionButtons
import kotlinx.collections.immutable.ImmutableList

data class SummarySection(
    val title: String,
    val isShareButtonVisible: Boolean,
    val imageUrl: String?,
    val sessionButtons: SessionButtons,
    val allowBookmarkChange: Boolean,
    val seatsInfo: SessionAvailability,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val type: String?,
    val place: Visibility,
    val tags: ImmutableList<TextTagWithColorMode>?,
    val stream: UniversalVideoStream? = null,
    val showTimeText: Boolean,
    val displayStartsAt: Boolean = true,
    val hasUserAgendaConflict: Boolean,
    val hasVideoStream: Boolean
): SessionItem()
