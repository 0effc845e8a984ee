package com.dravono.apps.feature.bravano.list

import ads.banner.BannerAdvertSection
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

/**
 * Paging state that also carries an optional banner ad. Every field but ad has a default, so
 * callers must pass ad, using null for no ad.
 */
internal data class AdvertPagingViewState<T : Any>(
    private val items: List<T> = emptyList(),
    val ad: BannerAdvertSection?,
    private val isRefreshing: Boolean = false,
    private val errorMessage: ErrorMessage? = null
) : PagedItems<T> {

    override val pagedItems: List<T>
        get() = items

    override val hasMorePages: Boolean
        get() = isRefreshing

    override val currentPageError: ErrorMessage?
        get() = errorMessage
}
