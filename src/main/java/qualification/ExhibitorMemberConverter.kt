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
    fun toQualifierForms(data: ListQualifierFormsWithConnectionInfoQuery.Data, eventId: String): DataResult<QualifierForms> =
        DataResult(
            data.event.eventPerson?.withEvent?.memberOnBravano.orEmpty().map { member ->
                val forms = QualifierForms(
                    exhibitor = exhibitorConverter.convertEventExhibitor(member.basicEventExhibitorInfo, eventId),
                    canQualify = member.withEvent?.canQualifyLeads == true,
                    formCount = member.withEvent?.forms?.nodes?.size ?: 0,
                )
                DataItem(MemberBasic(forms.exhibitor.basic), forms.canQualify, listOf(forms))
            }
        )
}
