/*
 * Builds a SimpleUser from a profile, keeping only the user id, names and photo.
 */
package people.converter

import app.model.SimplePersonData
import app.model.SimpleUser
import person.Person2 as PersonProfile

class SimpleProfileConverter(
    private val personStatusConverter: PersonStatusConverter,
    private val simplePersonDataConverter: SimplePersonConverter,
) {
    /**
     * Yields null if the profile or its userId is null; job title and organization are always left
     * null.
     */
    fun toProfilePerson(profile: PersonProfile?): SimpleUser? {
        val userId = profile?.userId ?: return null
        return SimpleUser(
            userId,
            SimplePersonData(
                firstName = profile.firstName,
                lastName = profile.lastName,
                jobTitle = null,
                organization = null,
                photoUrl = profile.photoUrl,
            ),
            null,
            false,
        )
    }
}
