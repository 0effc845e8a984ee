package medata

import com.dravono.apps.core.data.model.Theme
import person.Person2
import person.PlayerInterface

/**
 * The Me screen's data about the signed-in user: the profile in the selected context, the event's
 * images and theme, and from the user's settings the language of the account, whether the profile
 * can be edited there, whether the user organises events, and the exhibitors the user is a member of.
 */
data class Person(
    val profile: Person2,
    val eventLogoImageUrl: String?,
    val eventBackgroundImageUrl: String?,
    val theme: Theme?,
    val isOnlineEvent: Boolean,
    val language: String?,
    val isEditable: Boolean,
    val isExhibitor: Boolean,
    val bravanoWhereUserIsMember: PlayerInterface?,
)
