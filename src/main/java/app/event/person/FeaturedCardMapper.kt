/*
 * Maps a common connection from the featured-card fragment to a FeaturedPerson, choosing the
 * variant by which type-specific field is set.
 */
package app.event.person

import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard

class FeaturedCardMapper {
    fun toFeaturedPerson(commonConnection: PeopleViewFeaturedCard.CommonConnection): FeaturedPerson? {
        val onUser = commonConnection.onCore_ConnectionUser
        val onContact = commonConnection.onCore_ConnectionContact
        // The user branch is checked first, so if both fields are set the result is a User, and if
        // neither is set the result is null.
        return when {
            onUser != null -> {
                FeaturedPerson.User(
                    onUser.commonConnectionUserMinimalInfo.firstName,
                    onUser.commonConnectionUserMinimalInfo.photoThumbnail
                )
            }

            onContact != null -> {
                FeaturedPerson.Contact(
                    onContact.commonConnectionPersonMinimalInfo.firstName,
                    onContact.commonConnectionPersonMinimalInfo.photoThumbnail
                )
            }

            else -> null
        }
    }
}
