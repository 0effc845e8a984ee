/*
 * Lists, as a closed set that allows exhaustive when checks, the one-off actions the online people
 * list can send: ad clicks, a retry, and opening contacts, a connection request or a message
 * screen.
 */
package com.dravono.apps.feature.people.list.list

import ads.banner.BannerEvent
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.PersonContext

sealed class OnlinePeopleEvent {
    data class AdClickEvent(val bannerEvent: BannerEvent) : OnlinePeopleEvent()
    data object OpenMyContactsScreen : OnlinePeopleEvent()
    data object RetryRequested : OnlinePeopleEvent()
    data class OpenConnectionRequestScreen(
        val name: String,
        val userId: String,
        val personContext: PersonContext,
        val person: Person,
    ) : OnlinePeopleEvent()

    data class OpenMessageScreen(
        val userId: String,
        val eventId: String?
    ) : OnlinePeopleEvent()
}
