/*
 * Builds the exhibitor memberships of the user at an event with each one's qualifier forms, and
 * picks a default form id.
 */
package qualification

import app.event.ExhibitorConverter
import com.dravono.apps.android.coreapi.ListQualifierFormsWithConnectionInfoQuery
import exhibitordata.DataItem
import exhibitordata.DataResult
import exhibitordata.MemberBasic

/** The exhibitors the user is a member of at an event, with their forms, from ListQualifierFormsWithConnectionInfoQuery. */
internal class ExhibitorMemberConverter(
    private val exhibitorConverter: ExhibitorConverter,
) {
    /**
     * The default id is the first form of the first valid member. For example, if member A is
     * invalid and member B is valid with forms f1 and f2, the default is f1. If no member is
     * valid, it is null.
     */
    fun toQualifierForms(data: ListQualifierFormsWithConnectionInfoQuery.Data, eventId: String): DataResult<QualifierForms> =
        data.event.eventPerson?.withEvent?.memberOnBravano.orEmpty().map { member ->
            val exhibitor = exhibitorConverter.convertEventExhibitor(member.basicEventExhibitorInfo, eventId)
            // Forms without an id are dropped. A form is accepted only when hasMyQualification is
            // true, and none is declined.
            val forms = member.withEvent?.forms?.nodes.orEmpty().mapNotNull { node ->
                val form = node.qualifierFormFragment
                form.id?.let { QualifierForms(it, isAccepted = form.hasMyQualification == true, isDeclined = false) }
            }
            // canQualify is false unless the response says true.
            DataItem(MemberBasic(exhibitor.basic), member.withEvent?.canQualifyLeads == true, forms)
        }.let { members -> DataResult(members, members.firstOrNull { it.isValid }?.items?.firstOrNull()?.id) }
}
