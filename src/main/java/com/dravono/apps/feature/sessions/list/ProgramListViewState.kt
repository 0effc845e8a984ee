/*
 * Holds what a program list screen renders: paged items, refresh and error status, an optional
 * banner advert, an optional scroll target and grid-or-list layout.
 */
package com.dravono.apps.feature.sessions.list

import ads.banner.BannerAdvertSection
import app.listing.ProgramItem
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

data class ProgramListViewState(
    override val items: List<ProgramItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    val ad: BannerAdvertSection?,
    val scrollToPosition: Int? = null,
    override val errorMessage: ErrorMessage? = null,
    val isGrid: Boolean = false,
) : PagedItems<ProgramItem>
