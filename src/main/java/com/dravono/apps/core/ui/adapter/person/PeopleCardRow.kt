/*
 * Models the two row kinds of a people list: a sticky text header or a single person entry.
 */
package com.dravono.apps.core.ui.adapter.person

import app.model.SimplePersonProfile
import stickyheader.StickyHeaderItem

sealed class PeopleCardRow<out T : SimplePersonProfile> {

    data class HeaderRow(override val text: String) :
        PeopleCardRow<Nothing>(),
        StickyHeaderItem

    data class PersonRow<T : SimplePersonProfile>(val person: T) : PeopleCardRow<T>()
}
