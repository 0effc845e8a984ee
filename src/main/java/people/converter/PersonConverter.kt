/*
 * Builds the app's Person model from BasicPersonInfo or from bare ids, attaching a PersonContext
 * that places the person in a community or an event. The to* methods wrap a context and delegate
 * to toPersonWithContext, which copies the basic fields and derives status and the online flag.
 * The create* methods go through buildPerson when only identifiers are known.
 */
package people.converter

import app.event.person.BasicPersonInfo
import app.event.person.PresenceStatus
import app.model.Person
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext

class PersonConverter(
    private val personStatusConverter: PersonStatusConverter
) {
    /**
     * Status is computed only when userInfo is present; otherwise it stays null, and
     * isCurrentlyOnline is false because null never equals ONLINE.
     */
    fun toPersonWithContext(basicPersonInfo: BasicPersonInfo, personContext: PersonContext): Person = Person(
        id = basicPersonInfo.id,
        userId = basicPersonInfo.userId,
        context = personContext,
        basicInfo = SimplePersonData(
            firstName = basicPersonInfo.firstName,
            lastName = basicPersonInfo.lastName,
            jobTitle = basicPersonInfo.jobTitle,
            organization = basicPersonInfo.organization,
            photoUrl = basicPersonInfo.photoUrl,
        ),
        status = basicPersonInfo.userInfo?.let { personStatusConverter.toStatus(it.userDetails) },
        isCurrentlyOnline = basicPersonInfo.userInfo?.presenceStatus == PresenceStatus.ONLINE,
        type = basicPersonInfo.type,
        membershipDetails = basicPersonInfo.aggregation,
    )

    fun toBasicInfo(basicPersonInfo: BasicPersonInfo): SimplePersonData = SimplePersonData(
        firstName = basicPersonInfo.firstName,
        lastName = basicPersonInfo.lastName,
        jobTitle = basicPersonInfo.jobTitle,
        organization = basicPersonInfo.organization,
        photoUrl = basicPersonInfo.photoUrl,
    )

    /**
     * Uses the communityId carried by the info itself, unlike toCommunityPerson, which takes any
     * community id.
     */
    fun toPersonInOwnCommunity(
        personInfo: BasicPersonInfo,
    ): Person {
        return toCommunityPerson(personInfo, personInfo.communityId)
    }

    fun toCommunityPerson(
        personInfo: BasicPersonInfo,
        communityId: String
    ): Person {
        val context = PersonContext.Community(communityId)
        return toPersonWithContext(personInfo, context)
    }

    /**
     * Used when only identifiers are known; the result has no name, photo or status.
     */
    fun createCommunityPerson(
        personId: String,
        userId: String,
        communityId: String,
    ): Person {
        val context = PersonContext.Community(communityId)
        return buildPerson(personId, userId, context)
    }

    /**
     * Same mapping as toCommunityPerson, but scoped to an event.
     */
    fun toEventPerson(
        personInfo: BasicPersonInfo,
        eventId: String
    ): Person {
        val context = PersonContext.Event(eventId)
        return toPersonWithContext(personInfo, context)
    }

    fun createEventPerson(
        personId: String,
        userId: String,
        eventId: String
    ): Person {
        val personContext = PersonContext.Event(eventId)
        return buildPerson(personId, userId, personContext)
    }

    /**
     * Only id, userId and context are filled; names are empty strings, the other optional fields
     * are null, and the person is marked offline.
     */
    private fun buildPerson(id: String, userId: String, context: PersonContext): Person {
        return Person(
            id = id,
            userId = userId,
            context = context,
            basicInfo = SimplePersonData(
                firstName = "",
                lastName = "",
                jobTitle = null,
                organization = null,
                photoUrl = null,
            ),
            status = null,
            isCurrentlyOnline = false,
            type = null,
            membershipDetails = null,
        )
    }
}
