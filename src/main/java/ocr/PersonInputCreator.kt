package ocr

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.feature.scan.card.edit.ContactData

/**
 * Written from its caller (`OcrContactRepository.createContact`): the person input of a contact
 * made from a scanned card; blank optional fields are left out, and each phone number given goes
 * with its type.
 */
class PersonInputCreator {
    fun create(contactData: ContactData): Core_PersonInput = Core_PersonInput(
        firstName = Optional.present(contactData.firstName),
        lastName = Optional.present(contactData.lastName),
        email = Optional.present(contactData.email),
        jobTitle = Optional.presentIfNotNull(contactData.position),
        organization = Optional.presentIfNotNull(contactData.company),
        websiteUrl = Optional.presentIfNotNull(contactData.website),
        phoneNumbers = Optional.present(
            listOfNotNull(
                contactData.mobilePhoneNumber?.let { Core_PhoneNumberInput(Core_PhoneNumberEnum.MOBILE, number = Optional.present(it)) },
                contactData.landlinePhoneNumber?.let { Core_PhoneNumberInput(Core_PhoneNumberEnum.LANDLINE, number = Optional.present(it)) },
            ),
        ),
    )
}
