/*
 * Builds Exhibitor values from exhibitor API fragments, delegating each field mapping to
 * BasicExhibitorDataConverter. An exhibitor with event data becomes ExhibitorWithEventEntry, which
 * pairs the community-level model with a summary of its first booth. An exhibitor without event
 * data becomes ExhibitorWithoutEvent. Session lists drop null entries before converting.
 */
package app.event

import app.exhibitor.Exhibitor
import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent

internal class ExhibitorConverter(
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
) {

    fun convertEventExhibitor(
        eventExhibitorInfo: BasicEventExhibitorInfo,
        eventId: String
    ): Exhibitor.ExhibitorWithEventEntry {
        val basicExhibitorInfo = eventExhibitorInfo.basicExhibitorInfo
        // Throws IllegalArgumentException when withEvent is null, so callers must only pass
        // bravano that have event data.
        return requireNotNull(eventExhibitorInfo.withEvent).let {
            convertExhibitorWithEvent(
                basicExhibitorInfo = basicExhibitorInfo,
                exhibitorWithEvent = it.basicExhibitorWithEvent,
                eventId = eventId
            )
        }
    }

    /**
     * The branch is chosen by whether exhibitorWithEvent is present, not by eventId. With event
     * data, a null eventId throws IllegalArgumentException. Without it, eventId is ignored.
     */
    fun convertOptionalEvent(
        basicExhibitorInfo: BasicExhibitorInfo,
        exhibitorWithEvent: BasicExhibitorWithEvent?,
        eventId: String?,
    ): Exhibitor =
        if (exhibitorWithEvent == null) {
            Exhibitor.ExhibitorWithoutEvent(
                basic = basicExhibitorDataConverter.convertToCommunityExhibitor(basicExhibitorInfo)
            )
        } else {
            requireNotNull(eventId)
            convertExhibitorWithEvent(
                basicExhibitorInfo = basicExhibitorInfo,
                exhibitorWithEvent = exhibitorWithEvent,
                eventId = eventId
            )
        }

    /**
     * The basic part is always built at community level, and the event part comes only from
     * convertFirstBooth.
     */
    fun convertExhibitorWithEvent(
        basicExhibitorInfo: BasicExhibitorInfo,
        exhibitorWithEvent: BasicExhibitorWithEvent,
        eventId: String
    ): Exhibitor.ExhibitorWithEventEntry =
        Exhibitor.ExhibitorWithEventEntry(
            basic = basicExhibitorDataConverter.convertToCommunityExhibitor(basicExhibitorInfo),
            entry = basicExhibitorDataConverter.convertFirstBooth(
                info = exhibitorWithEvent,
                eventId = eventId
            )
        )

    /** A session's exhibitors in its community. */
    fun convert(session: SessionBravanoAtCommunityLevelQuery.Session): List<Exhibitor> =
        session.exhibitorList.filterNotNull().map {
            // filterNotNull has already dropped null entries, so the result can be shorter than
            // exhibitorList.
            Exhibitor.ExhibitorWithoutEvent(basicExhibitorDataConverter.convertToCommunityExhibitor(it.basicExhibitorInfo))
        }

    /** A session's exhibitors at [eventId]; a session without its event part has none there. */
    fun convert(session: SessionBravanoAtEventLevelQuery.Session, eventId: String): List<Exhibitor> =
        session.withEvent?.exhibitorList.orEmpty().filterNotNull().map { convertEventExhibitor(it.basicEventExhibitorInfo, eventId) }
}
