/*
 * Combines each exhibitor membership's forms and the user's replies with the connection being
 * qualified. The exhibitor and connection conversions are delegated to the two injected
 * converters.
 */
package qualification

import app.event.ExhibitorConverter
import app.qualification.DataResult
import app.qualification.MembersEntry
import app.qualification.QualificationForm
import com.dravono.apps.android.coreapi.ListQualifierFormsWithMyRepliesQuery

/**
 * The forms of each exhibitor the user is a member of at the event, with the user's own replies
 * about the connection, and the connection itself (ListQualifierFormsWithMyRepliesQuery).
 */
internal class QualifierFormsWithConnectionConverter(
    private val exhibitorConverter: ExhibitorConverter,
    private val qualificationConnectionConverter: QualificationConnectionConverter,
) {
    fun toQualifierFormsWithOwnAnswers(data: ListQualifierFormsWithMyRepliesQuery.Data, eventId: String): QualifierFormsWithOwnAnswers {
        // A missing event person, event data or member list gives an empty member list.
        val members = data.event.eventPerson?.withEvent?.memberOnBravano.orEmpty().map { member ->
            MembersEntry(
                exhibitor = exhibitorConverter.convertEventExhibitor(member.basicEventExhibitorInfo, eventId),
                canQualify = member.withEvent?.canQualifyLeads == true,
                items = member.withEvent?.forms?.nodes.orEmpty().mapNotNull { node ->
                    val form = node.qualifierFormWithMyRepliesFragment
                    // Forms without an id are dropped, and null replies become an empty list.
                    form.id?.let { QualificationForm(it, form.fieldsWithReplies.orEmpty()) }
                },
            )
        }
        // The event slug goes into the DataResult beside the members. requireNotNull throws when
        // the connection is missing or when toConnectionBasicData returns null because the
        // connection lacks userInfo.
        return QualifierFormsWithOwnAnswers(
            members = DataResult(members, data.event.slug),
            connection = requireNotNull(
                data.connection?.basicConnectionUnionFragment?.let(qualificationConnectionConverter::toConnectionBasicData)
            ),
        )
    }
}
