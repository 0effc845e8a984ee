/*
 * Maps two kinds of person records onto SimplePersonData, renaming position, company and imageUrl
 * to jobTitle, organization and photoUrl.
 */
package people.converter

import app.connection2.PublicPersonBaseData
import app.event.PersonData
import app.model.SimplePersonData

class SimplePersonConverter {
    fun toSimplePerson(personData: PersonData): SimplePersonData = SimplePersonData(
        firstName = personData.firstName,
        lastName = personData.lastName,
        jobTitle = personData.position,
        organization = personData.company,
        photoUrl = personData.imageUrl,
    )

    /**
     * Null first or last names become empty strings, while job title, organization and photo stay
     * nullable.
     */
    fun toSimplePersonFromDetails(personData: PublicPersonBaseData): SimplePersonData = SimplePersonData(
        firstName = personData.firstName.orEmpty(),
        lastName = personData.lastName.orEmpty(),
        jobTitle = personData.jobTitle,
        organization = personData.organization,
        photoUrl = personData.photoUrl,
    )
}
