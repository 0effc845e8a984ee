/*
 * Models each edit-profile tab as a sealed variant that pairs a title and footer settings with a
 * ContentState of its matching ProfileSection type. Matching on the variant gives each state its
 * concrete section type.
 */
package app.editprofile

sealed class ProfileItem {

    /**
     * These are declared on the base so any holder of a ProfileItem can read a tab's title or
     * footer without checking its variant.
     */
    abstract val title: String
    abstract val footerProperties: FooterProperties

    /**
     * This is the only variant with its own id, so several Section items can exist side by side,
     * told apart by sectionId.
     */
    data class Section(
        val sectionId: String,
        override val title: String,
        override val footerProperties: FooterProperties,
        val state: ContentState<ProfileSection.Section>,
    ): ProfileItem()

    data class MainInformation(
        override val title: String,
        override val footerProperties: FooterProperties,
        val state: ContentState<ProfileSection.MainInformation>
    ): ProfileItem()

    data class AboutMe(
        override val title: String,
        override val footerProperties: FooterProperties,
        val state: ContentState<ProfileSection.AboutMe>
    ): ProfileItem()

    data class Contact(
        override val title: String,
        override val footerProperties: FooterProperties,
        val state: ContentState<ProfileSection.Contact>
    ): ProfileItem()

    data class SocialMedia(
        override val title: String,
        override val footerProperties: FooterProperties,
        val state: ContentState<ProfileSection.SocialMedia>
    ): ProfileItem()

}
