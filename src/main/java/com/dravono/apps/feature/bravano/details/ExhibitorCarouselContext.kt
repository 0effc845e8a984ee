package com.dravono.apps.feature.bravano.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where an exhibitor of the carousel is shown: in its community or at one event. */
sealed class ExhibitorCarouselContext : Parcelable {
    @Parcelize
    data class Community(val communityId: String) : ExhibitorCarouselContext()

    @Parcelize
    data class Event(val eventId: String) : ExhibitorCarouselContext()
}
