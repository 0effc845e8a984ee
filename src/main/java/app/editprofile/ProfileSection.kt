/*
 * Content variants for the profile sections, which ContentState wraps. Most fields are FieldState,
 * so each can be editable or fixed, while Section and AboutMe also hold ImmutableList entries of
 * FormField.
 */
package app.editprofile

import app.model.Address as Address2
import kotlinx.collections.immutable.ImmutableList
import jalritec.FormField

sealed class ProfileSection {
    data class MainInformation(
        val photoUrl: FieldState<String?>,
        val firstName: FieldState<String>,
        val lastName: FieldState<String>,
        val jobTitle: FieldState<String?>,
        val organization: FieldState<String?>
    ) : ProfileSection()

    data class Contact(
        val email: FieldState<String?>,
        val mobilePhone: FieldState<String?>,
        val landlinePhone: FieldState<String?>,
        val websiteUrl: FieldState<String?>,
        val address: FieldState<Address2?>,
    ) : ProfileSection()

    /**
     * One FieldState per network entry, so each entry is edited or locked on its own.
     */
    data class SocialMedia(
        val socialNetworks: ImmutableList<FieldState<social.SocialMedia>>
    ) : ProfileSection()

    /**
     * sectionId and title are plain strings, not FieldState, so they carry no edit state.
     */
    data class Section(
        val sectionId: String,
        val title: String,
        val customFields: ImmutableList<FormField>
    ) : ProfileSection()

    data class AboutMe(
        val biography: FieldState<String?>,
        val customFields: ImmutableList<FormField>,
        val eventName: String?
    ) : ProfileSection()
}
