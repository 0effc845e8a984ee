package person

import app.event.ExhibitorConverter
import app.event.ExhibitorPermissionsConverter
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.repository.EventRepository2
import exhibitor.ExhibitorWithPermissions

/**
 * Builds the Me screen's settings from the settings query: the query confirms the event (its
 * slug), and the event the app holds tells whether it takes place online (the query carries no
 * logo, cover or colours, so those stay empty); the self user gives the account's language and
 * whether the user organises events; the user's exhibitors at the event, with their permissions
 * there, make the membership, or else the count of all the user's exhibitors.
 */
class MeDataConverter internal constructor(
    private val eventRepository: EventRepository2,
    private val exhibitorConverter: ExhibitorConverter,
    private val permissionsConverter: ExhibitorPermissionsConverter,
) {

    fun convert(data: SettingsQuery.Data, eventId: String?): EventSettings {
        val event = eventId?.let { id -> data.selectedEvent?.let { eventRepository.getEventSnapshot(id) } }
        val memberships = if (eventId == null) emptyList() else data.myBravanoForEvent?.nodes.orEmpty().mapNotNull { node ->
            val permissions = node.exhibitorSettings?.exhibitorEventPermissions ?: return@mapNotNull null
            node.basicEventExhibitorInfo.withEvent ?: return@mapNotNull null
            ExhibitorWithPermissions(
                exhibitorConverter.convertEventExhibitor(node.basicEventExhibitorInfo, eventId),
                permissionsConverter.toPermissionSet(permissions),
            )
        }
        return EventSettings(
            logoUrl = null,
            coverUrl = null,
            theme = null,
            isOnline = event?.type == EventType.VIRTUAL,
            language = data.selfUser?.language?.rawValue,
            isOrganizingEvents = data.selfUser?.isOrganizingEvents ?: false,
            bravanoWhereUserIsMember = if (memberships.isNotEmpty()) {
                PlayerInterface.Member(memberships)
            } else {
                PlayerInterface.NotMember(data.myAllBravano.totalCount)
            },
        )
    }
}
