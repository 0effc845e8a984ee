/*
 * Sealed hierarchy of people with a shared name and photo, in the variants EventPerson, User and
 * CommunityPerson. Because the hierarchy is sealed, a when expression over it must cover every
 * variant.
 */
package person

sealed class Person2 : app.model.SimplePersonProfile {
    abstract val userId: String?
    abstract val firstName: String
    abstract val lastName: String
    abstract val photoUrl: String?

    data class EventPerson(
      override val userId: String?,
      override val firstName: String,
      override val lastName: String,
      override val photoUrl: String?,
      val eventId: String,
      val eventPersonId: String,
    ) : Person2()

    /**
     * The user ID is non-null here, unlike in the other variants.
     */
    data class User(
      override val userId: String,
      override val firstName: String,
      override val lastName: String,
      override val photoUrl: String?,
    ) : Person2()

    /**
     * Identified within a community by its communityId and communityPersonId.
     */
    data class CommunityPerson(
      override val userId: String?,
      override val firstName: String,
      override val lastName: String,
      override val photoUrl: String?,
      val communityId: String,
      val communityPersonId: String,
    ) : Person2()
}
