/*
 * Holds event-level context data for a session: schedule, bookmark, related content and attendees,
 * plus event-only fields such as evaluation, custom fields, slug, summary and map data.
 */
package session

import app.document.Document
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.exhibitor.Exhibitor
import app.maps2.MapViewData
import app.meeting.RoundtableData
import com.dravono.apps.core.data.model.CachedAnswers
import event.PagedResult
import java.time.ZonedDateTime

/**
 * Fields marked override come from SessionContextData; the rest, including hasUserAgendaConflict,
 * belong only to this type. Linked programs and attendees are paged and nullable.
 */
data class SessionEventLevelData(
    val eventId: String,
    override val title: String,
    override val userSpeakerId: String?,
    override val startDate: ZonedDateTime,
    override val endDate: ZonedDateTime,
    override val bookmark: CachedAnswers,
    val evaluation: RatingEvaluation?,
    override val isShareButtonVisible: Boolean,
    override val exhibitorList: List<Exhibitor>,
    override val roundTable: RoundtableData?,
    override val documents: List<Document>,
    override val similarPrograms: List<Session2>,
    override val linkedPrograms: PagedResult<Session2>?,
    override val attendees: PagedResult<BasicPersonInfo2>?,
    val customFields: SessionCustomFields,
    val hasUserAgendaConflict: Boolean,
    val eventSlug: String?,
    val summary: String?,
    val mapData: MapViewData?,
) : SessionContextData()
