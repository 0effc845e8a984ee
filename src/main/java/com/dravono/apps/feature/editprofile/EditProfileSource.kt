package com.dravono.apps.feature.editprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Source from which the edit profile screen was opened.
 */
sealed class EditProfileSource : Parcelable {
    /** The originating event person ID. */
    abstract val eventPersonId: String

    /** Source from a community profile view. */
    @Parcelize
    data class Community(
        val communityId: String,
        override val eventPersonId: String
    ) : EditProfileSource()

    /** Source from an event profile view, carrying the originating [eventId]. */
    @Parcelize
    data class Event(
        val eventId: String,
        override val eventPersonId: String
    ) : EditProfileSource()
}
