/*
 * Holds a titled group of header and person rows; hasMore compares totalCount only with the number
 * of person rows, ignoring headers.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.annotation.StringRes
import app.model.SimplePersonProfile

data class PeopleCard<T : SimplePersonProfile>(
    @StringRes val title: Int?,
    val members: List<PeopleCardRow<T>>,
    val totalCount: Int,
    val identifier: PersonListType? = null
) {
    val hasMore: Boolean =
        totalCount > members.filterIsInstance<PeopleCardRow.PersonRow<*>>().size
}
