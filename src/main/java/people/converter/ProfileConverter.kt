/*
 * Forwards profile-based person creation to PersonConverter, producing a community- or
 * event-scoped Person that carries only ids.
 */
package people.converter

class ProfileConverter(
    private val basicPersonInfoConverter: PersonConverter,
) {
    /**
     * The profile id becomes the Person's id.
     */
    fun createCommunityPerson(
        profileId: String,
        userId: String,
        communityId: String,
    ) = basicPersonInfoConverter.createCommunityPerson(profileId, userId, communityId)

    fun createEventPerson(
        profileId: String,
        userId: String,
        eventId: String
    ) = basicPersonInfoConverter.createEventPerson(profileId, userId, eventId)
}
