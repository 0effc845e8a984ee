/*
 * Builds stored contact rows for community, event and general lists from contact query nodes. Each
 * public method reads a node's event-person and connection-contact fragments, prefers the event
 * person, and returns null when neither is present. Event persons go through toPersonModel, which
 * keeps their user id and a status mapped from user info. Plain contacts go through toRecordModel
 * after the injected PublicPersonConverter reduces their basic info. The three entry points differ
 * only in the wrapper row and the scope ids they attach.
 */
package connections

import app.connection2.PublicPersonBaseData
import app.connection2.PublicPersonConverter
import app.contacts.ContactKind
import app.contacts.model.Contact
import app.contacts.model.ContactStatus
import app.contacts.model.ContactStatusMapper
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContact
import com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContact
import com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContact
import java.time.ZonedDateTime

class ContactsMapper(
    private val publicPersonDataConverter: PublicPersonConverter,
    private val personStatusConverter: ContactStatusMapper
) {
    /**
     * Profile fields come from the basic info fragment, while status and connected time come from
     * the node itself. ContactStatusMapper maps the status from the nested user info, which is
     * passed on as null when it is absent.
     */
    private fun toPersonModel(
        basicEventPersonInfo: BasicEventPersonInfo,
        connectionsEventPerson: Contacts.OnCore_EventPerson
    ): Contact {
        return Contact(
            id = basicEventPersonInfo.id,
            userId = basicEventPersonInfo.userId,
            firstName = basicEventPersonInfo.firstName,
            lastName = basicEventPersonInfo.lastName,
            position = basicEventPersonInfo.jobTitle,
            company = basicEventPersonInfo.organization,
            image = basicEventPersonInfo.photoUrl,
            status = personStatusConverter.toContactStatus(
                connectionsEventPerson.basicEventPersonInfo.userInfo?.userInfo
            ),
            connected = connectionsEventPerson.connectionInfo?.connectedAt,
            type = ContactKind.EVENT_PERSON
        )
    }

    /**
     * Contacts without an event person get no user id, a fixed RECORD status and the CONTACT kind.
     * Missing names become empty strings, so the row always has non-null names, while job title,
     * organization and photo pass through as given.
     */
    private fun toRecordModel(
        id: String,
        connectedContact: PublicPersonBaseData,
        connectedAt: ZonedDateTime?
    ) = Contact(
        id = id,
        userId = null,
        firstName = connectedContact.firstName.orEmpty(),
        lastName = connectedContact.lastName.orEmpty(),
        position = connectedContact.jobTitle,
        company = connectedContact.organization,
        image = connectedContact.photoUrl,
        status = ContactStatus.RECORD,
        connected = connectedAt,
        type = ContactKind.CONTACT
    )

    fun toCommunityContact(
        node: Contacts.Node,
        communityId: String
    ): CommunityLevelContact? {
        val person = node.onCore_EventPerson
        val contact = node.onCore_ConnectionContact
        // A node carrying both fragments is treated as an event person; the same precedence holds
        // in toEventContact and toRegularContact.
        return when {
            person != null -> {
                CommunityLevelContact(
                    contact = toPersonModel(person.basicEventPersonInfo, person),
                    communityId = communityId
                )
            }
            contact != null -> {
                CommunityLevelContact(
                    contact = toRecordModel(
                        id = contact.id,
                        connectedContact = publicPersonDataConverter.convertBasicPersonInfo(contact.basicPersonInfo),
                        connectedAt = contact.createdAt
                    ),
                    communityId = communityId
                )
            }
            else -> null
        }
    }

    /**
     * Same branching as toCommunityContact, but the row is tagged with the given event id instead.
     */
    fun toEventContact(
        node: Contacts.Node,
        eventId: String
    ): EventLevelContact? {
        val person = node.onCore_EventPerson
        val contact = node.onCore_ConnectionContact
        return when {
            person != null -> {
                EventLevelContact(
                    contact = toPersonModel(person.basicEventPersonInfo, person),
                    eventId = eventId
                )
            }
            contact != null -> {
                EventLevelContact(
                    contact = toRecordModel(
                        id = contact.id,
                        connectedContact = publicPersonDataConverter.convertBasicPersonInfo(contact.basicPersonInfo),
                        connectedAt = contact.createdAt
                    ),
                    eventId = eventId
                )
            }
            else -> null
        }
    }

    /**
     * Unlike the scoped variants, this row also stores where an event person belongs: its
     * community id and, when the person comes with an event, that event's id. Contact records
     * leave both null. A null preferredEventId is stored as an empty string.
     */
    fun toRegularContact(
        node: Contacts.Node,
        preferredEventId: String?
    ): RegularContact? {
        val person = node.onCore_EventPerson
        val contact = node.onCore_ConnectionContact
        return when {
            person != null -> {
                RegularContact(
                    contact = toPersonModel(person.basicEventPersonInfo, person),
                    preferredEventId = preferredEventId.orEmpty(),
                    eventPersonCommunityId = person.basicEventPersonInfo.community.id,
                    eventPersonEventId = person.withEvent?.event?._id
                )
            }
            contact != null -> {
                RegularContact(
                    contact = toRecordModel(
                        id = contact.id,
                        connectedContact = publicPersonDataConverter.convertBasicPersonInfo(contact.basicPersonInfo),
                        connectedAt = contact.createdAt
                    ),
                    preferredEventId = preferredEventId.orEmpty(),
                    eventPersonCommunityId = null,
                    eventPersonEventId = null
                )
            }
            else -> null
        }
    }
}
