/*
 * A person shown on a featured card, either a User or a Contact, each with an optional first name
 * and thumbnail.
 */
package app.event.person

sealed class FeaturedPerson {

    abstract val firstName: String?
    abstract val thumbnail: String?

    data class User(
        override val firstName: String?,
        override val thumbnail: String?
    ): FeaturedPerson()

    data class Contact(
        override val firstName: String?,
        override val thumbnail: String?
    ): FeaturedPerson()
}
