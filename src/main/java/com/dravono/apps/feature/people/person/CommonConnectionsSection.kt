package com.dravono.apps.feature.people.person

import app.model.Person
import com.dravono.apps.core.ui.adapter.person.PeopleCard

/**
 * The profile's card of the connections the viewer and the person share. Written from its callers:
 * `CommonConnectionsGenerator` builds it around a [PeopleCard] of the shared connections, the
 * profile's `PersonAdapter` binds its `people` with the people card holder.
 */
data class CommonConnectionsSection(
    val people: PeopleCard<Person>,
) : PersonCard() {

    /**
     * Sorts after the programs card (8) and before past meetings (10).
     */
    override val viewType: Int = 9
}
