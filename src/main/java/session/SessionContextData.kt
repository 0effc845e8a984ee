/*
 * Gives the details screen one type for both levels. SessionQueryConverter builds
 * SessionEventLevelData for an event and CommunityLevelData for a community, and code that needs
 * only these shared fields can read them without checking which level it has.
 */
package session

import app.document.Document
import app.event.person.BasicPersonInfo
import app.exhibitor.Exhibitor
import app.meeting.RoundtableData
import com.dravono.apps.core.data.model.CachedAnswers
import event.PagedResult
import java.time.ZonedDateTime

/**
 * What a session holds where it is seen: at an event ([SessionEventLevelData]) or in its community
 * ([CommunityLevelData]).
 */
sealed class SessionContextData {
    abstract val title: String
    abstract val userSpeakerId: String?
    abstract val startDate: ZonedDateTime
    abstract val endDate: ZonedDateTime
    abstract val bookmark: CachedAnswers
    abstract val isShareButtonVisible: Boolean
    abstract val exhibitorList: List<Exhibitor>
    /**
     * Null when the session has no round table in the query result.
     */
    abstract val roundTable: RoundtableData?
    abstract val documents: List<Document>
    abstract val similarPrograms: List<Session2>
    abstract val linkedPrograms: PagedResult<Session2>?
    abstract val attendees: PagedResult<BasicPersonInfo>?
}
