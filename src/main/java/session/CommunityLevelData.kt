package session

import app.document.Document
import app.event.person.BasicPersonInfo
import app.exhibitor.Exhibitor
import app.meeting.RoundtableData
import com.dravono.apps.core.data.model.CachedAnswers
import app.customfield.CustomField
import event.PagedResult
import java.time.ZonedDateTime

/** A session as its community shows it; unlike the event level it has no rating and a plain field list. */
data class CommunityLevelData(
    val communityId: String,
    val communitySlug: String,
    override val title: String,
    override val userSpeakerId: String?,
    override val startDate: ZonedDateTime,
    override val endDate: ZonedDateTime,
    override val bookmark: CachedAnswers,
    override val isShareButtonVisible: Boolean,
    override val exhibitorList: List<Exhibitor>,
    override val roundTable: RoundtableData?,
    override val documents: List<Document>,
    override val similarPrograms: List<Session2>,
    override val linkedPrograms: PagedResult<Session2>?,
    override val attendees: PagedResult<BasicPersonInfo>?,
    val customFields: List<CustomField>,
) : SessionContextData()
