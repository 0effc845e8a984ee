/*
 * Immutable state for the program tabs: the versioned aggregation items, refresh and error flags,
 * the selected tab index, and the top-bar icon, which is hidden by default.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ProgramFilterViewState(
    override val items: ImmutableList<VersionedAggregationValue> = persistentListOf(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
    val topbarIconState: FilterState = FilterState.Hidden,
    val selectedTabIndex: Int = 0
) : PagedItems<VersionedAggregationValue>
