/*
 * Fixes the abstract people card holder to Person2 so it can be instantiated directly.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import app.model.Person as Person2

class PersonPeopleCardViewHolder(
    parent: ViewGroup,
    callbacks: PeopleCardViewHolder.PeopleCardCallbacks<Person2>
) : PeopleCardViewHolder<Person2>(parent, callbacks)
