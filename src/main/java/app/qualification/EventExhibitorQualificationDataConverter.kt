package app.qualification

import com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions
import exhibitordata.DataResult
import exhibitordata.ExhibitorMember

/**
 * The event query selects only whether the person can meet, none of their exhibitor memberships,
 * so the result holds no member (and the stored offline forms of the event are cleared).
 */
class EventExhibitorQualificationDataConverter {
    fun convert(
        eventId: String,
        eventSlug: String?,
        eventQualificationQuestions: EventPersonWithQualificationQuestions,
    ): DataResult<ExhibitorMember> = DataResult(emptyList())
}
