package com.dravono.apps.core.ui.adapter.person

import app.model.Person

/**
 * Written from its callers (the people list's compact row, `PeopleListAdapter.handleAction`): what a
 * person row reports, the row's action button ([ActionClicked]), a plain click ([Clicked]) or a
 * selection within the list ([Selected]).
 */
sealed class CarouselAnalytics {
    abstract val person: Person

    data class ActionClicked(override val person: Person) : CarouselAnalytics()

    data class Clicked(override val person: Person) : CarouselAnalytics()

    data class Selected(override val person: Person) : CarouselAnalytics()
}
