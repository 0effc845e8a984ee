/*
 * Wraps a person card as a session item whose id is the card identifier as a string, or the
 * inherited id when the identifier is null.
 */
package com.dravono.apps.feature.sessions.details

import app.model.Person
import com.dravono.apps.core.ui.adapter.person.PeopleCard

data class PeopleSectionWrapper(val wrapped: PeopleCard<Person>) :
    SessionItem() {
    override val id: String = wrapped.identifier?.toString() ?: super.id
}
