package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether content is shown for one event or for a whole community; passed between screens in bundles.
 */
sealed class ContentContext : Parcelable {
    @Parcelize
    data class Event(val eventId: String) : ContentContext()

    @Parcelize
    data class Community(val communityId: String) : ContentContext()
}
