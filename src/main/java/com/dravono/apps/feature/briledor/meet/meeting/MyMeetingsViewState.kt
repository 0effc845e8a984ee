/*
 * Holds the meetings screen state: the list rows plus an optional meetings URL, a count that
 * defaults to 0, a refreshing flag and an optional error, exposed as PagedItems.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

data class MyMeetingsViewState(
    override val items: List<MeetingListItem>,
    val meetingsUrl: String? = null,
    val meetingsCount: Int = 0,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : PagedItems<MeetingListItem>
