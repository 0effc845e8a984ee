package invitation

import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import event.PagedResult
import event.PaginationDataConverter

/**
 * A page of an event's invitable people (`MeetingInvitablePeopleConnection`) as the paged list of
 * [InvitablePerson] that `MeetingInvitationRepository` hands on. Written from its caller.
 */
class InvitablePeopleConverter {
    private val paginationDataConverter = PaginationDataConverter()

    fun convert(connection: MeetingInvitablePeopleConnection): PagedResult<InvitablePerson> =
        paginationDataConverter.toPagedResult(
            items = connection.nodes.map { node ->
                val card = node.person.personCardFragment
                InvitablePerson(
                    InvitablePerson.Profile(
                        id = card.id,
                        firstName = card.firstName,
                        lastName = card.lastName,
                        imageUrl = card.photoUrl,
                        companyName = card.organization,
                    )
                )
            },
            pageInfo = connection.pageInfo.pageInfoBis,
            totalCount = connection.totalCount,
        )
}
