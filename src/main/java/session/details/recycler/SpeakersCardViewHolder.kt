package session.details.recycler

import android.view.ViewGroup
import app.model.Person
import com.dravono.apps.core.ui.adapter.person.PeopleCardViewHolder

/**
 * The session details' people card (its speakers), whose rows hold the `app.model.Person` the
 * details' mapper gives, where core's `PersonPeopleCardViewHolder` holds `person.Person2`. Written
 * from its caller, `SessionDetailsAdapter`.
 */
class SpeakersCardViewHolder(
    parent: ViewGroup,
    callbacks: PeopleCardViewHolder.PeopleCardCallbacks<Person>
) : PeopleCardViewHolder<Person>(parent, callbacks)
