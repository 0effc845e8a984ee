/*
 * Screen state for the product list: the paged rows, an optional banner section, a refresh flag
 * and an error, exposed through PagedItems. Only ad has no default and must always be given.
 */
package com.dravono.apps.feature.items.list

import ads.banner.BannerAdvertSection
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

internal data class ProductListViewState(
    override val items: List<ProductListRow> = listOf(),
    val ad: BannerAdvertSection?,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : PagedItems<ProductListRow>
