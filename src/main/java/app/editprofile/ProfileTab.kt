/*
 * Parcelable tab identifiers, so a tab can be written into a Bundle or saved state.
 */
package app.editprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProfileTab : Parcelable {

    /**
     * Section alone carries data; the other tabs are singleton objects without fields.
     */
    @Parcelize
    data class Section(val sectionId: String, val title: String): ProfileTab()

    @Parcelize
    data object MainInformation: ProfileTab()

    @Parcelize
    data object AboutMe: ProfileTab()

    @Parcelize
    data object Contact: ProfileTab()

    @Parcelize
    data object SocialMedia: ProfileTab()
}
