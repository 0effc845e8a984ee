/*
 * Holds one snapshot of a paged advert list: the loaded items, an optional banner section, the
 * refresh flag and an optional error, with read-only aliases over those fields.
 */
package com.dravono.apps.feature.bravano.list

import ads.banner.BannerAdvertSection
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

internal data class AdvertPagingViewState<T : Any>(
    override val items: List<T> = emptyList(),
    val bannerAds: BannerAdvertSection?,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : PagedItems<T> {

    val pagedItems: List<T>
        get() = items

    val hasMorePages: Boolean
        get() = isRefreshing

    val currentPageError: ErrorMessage?
        get() = errorMessage
}
