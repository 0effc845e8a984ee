/*
 * Specializes ConnectionRequestViewModel to Person2 and passes the click handler through
 * unchanged.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import app.model.Person as Person2

class SinglePersonViewHolder(
    parent: ViewGroup,
    onSinglePersonClicked: (Person2) -> Unit
) : ConnectionRequestViewModel<Person2>(parent, onSinglePersonClicked)
