package session

import app.event.person.BasicPersonInfo
import app.eventview.RedirectEventViewDomainData
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import discussion.Discussion2
import event.PagedResult

/**
 * The part of a session's details that is the same at its event and in its community: its basic
 * info, speakers, the views it links to, whether it can be rated, whether its attendees are
 * hidden, and its live discussion (null when it has none or nobody is signed in); its video stream
 * (null: none that plays).
 */
data class SessionDetailsData(
    val basicInfo: SessionBasicInfoModel,
    val speakers: PagedResult<BasicPersonInfo>,
    val eventViews: List<RedirectEventViewDomainData>,
    val ratable: Boolean,
    val isHidden: Boolean,
    val discussion: Discussion2?,
    val video: UniversalVideoStream? = null,
)
