package app.event

import app.exhibitor.Exhibitor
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
     * Without event data the result is community-only. With event data, eventId becomes mandatory.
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
            // Throws here rather than building an event entry without an event id.
            requireNotNull(eventId)
            convertExhibitorWithEvent(
                basicExhibitorInfo = basicExhibitorInfo,
                exhibitorWithEvent = exhibitorWithEvent,
                eventId = eventId
            )
        }

    /**
     * The exhibitor part is always the community view. The event data only feeds the first-booth
     * summary.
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
}
