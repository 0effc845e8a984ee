package app.model

import com.dravono.apps.data.model.PersonContext
import person.Person2

/**
 * Turns a person of a list into what the profile screens open on: an event or community person
 * opens as a person of that context, a user with no context as a contact.
 */
object PersonMapper {
    fun map(person: Person2): PersonProfile {
        val data = SimplePersonData(person.firstName, person.lastName, null, null, person.photoUrl)
        return when (person) {
            is Person2.EventPerson -> PersonProfile.PersonViewData(
                id = person.eventPersonId,
                userId = person.userId,
                personContext = PersonContext.Event(person.eventId),
                personData = data,
                status = null,
            )
            is Person2.CommunityPerson -> PersonProfile.PersonViewData(
                id = person.communityPersonId,
                userId = person.userId,
                personContext = PersonContext.Community(person.communityId),
                personData = data,
                status = null,
            )
            is Person2.User -> PersonProfile.Contact(id = person.userId, data = data, status = null)
        }
    }

    /** A person of a people list opens as a person of the context it was listed in, with its status. */
    fun map(person: Person): PersonProfile =
        PersonProfile.PersonViewData(person.id, person.userId, person.context, person.basicInfo, person.status)
}
