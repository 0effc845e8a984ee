package com.dravono.apps.core.ui.adapter.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which people a person-related screen (a qualification form, a shared profile link) is opened
 * over: everyone the user can see, or the people of one event.
 */
sealed class PersonListMode : Parcelable {
    @Parcelize
    data object AllPeople : PersonListMode()

    @Parcelize
    data class EventPeople(val eventId: String) : PersonListMode()

    /** The person a scan connected the user with (the scan screen's qualification form). */
    @Parcelize
    data class Connection(val personId: String?) : PersonListMode()
}
