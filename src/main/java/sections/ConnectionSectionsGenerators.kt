package sections

import app.connection2.ConnectionContactData
import app.connection2.ConnectionUserData
import app.connection2.PublicPersonBaseData
import bookmarks.BookmarkResources
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.PersonCard
import com.dravono.apps.feature.people.person.generators.PersonInfoGenerator

/**
 * Written from its caller (`PersonProfileFacade`): the cards of a contact's profile (a person kept
 * from a scanned card): the header, connected, and the contact details with the scanned card.
 */
class ConnectionContactSectionsGenerator(
    private val personInfoGenerator: PersonInfoGenerator,
) {
    fun generate(contact: ConnectionContactData): List<PersonCard> =
        listOfNotNull(
            connectedHeader(contact.publicPersonData.data, messageVisible = false),
            personInfoGenerator.createPersonInfoIfNotEmpty(contact.personInterface, contact.scannedCardUrl),
        )
}

/**
 * Written from its caller (`PersonProfileFacade`): the cards of a connected user's profile: the
 * header, connected (a message can be sent), and the contact details.
 */
class ConnectionUserSectionsGenerator(
    private val personInfoGenerator: PersonInfoGenerator,
) {
    fun generate(connectionUser: ConnectionUserData): List<PersonCard> =
        listOfNotNull(
            connectedHeader(connectionUser.publicUserData.publicPersonData.data, messageVisible = true),
            personInfoGenerator.createPersonInfoIfNotEmpty(connectionUser.personInterface, null),
        )
}

private fun connectedHeader(person: PublicPersonBaseData, messageVisible: Boolean) =
    GeneralSection(
        firstName = person.firstName.orEmpty(),
        lastName = person.lastName.orEmpty(),
        job = person.jobTitle,
        type = null,
        company = person.organization,
        image = person.photoUrl,
        statusIcon = BookmarkResources.ic_connected,
        statusText = CommonStrings.connection_label_connected,
        messageVisible = messageVisible,
        connectVisible = false,
    )
