package invitation

/**
 * A person of an event whom the user may invite to a meeting, as a page of the event's invitable
 * people gives them (`MeetingInvitablePeopleConnection`'s nodes). Written from its callers: the
 * participants picker reads it as `people.Person`, `search.PersonSearchItem`,
 * `invitables.InvitableItem` and `people.PersonSearchResult` (one class under four names).
 */
data class InvitablePerson(
    val person: Profile,
) {
    /** The invitable person's event profile: id, name, photo and company. */
    data class Profile(
        val id: String,
        val firstName: String,
        val lastName: String,
        val imageUrl: String?,
        val companyName: String?,
    )
}
