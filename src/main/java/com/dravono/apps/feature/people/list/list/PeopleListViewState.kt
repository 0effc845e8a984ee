/*
 * Immutable state of a paged people list: items, refresh flag and optional error fulfil
 * PagedItems, plus a banner ad, a visibility flag and an optional message. Only ad lacks a
 * default, so every construction must pass it, even as null.
 */
package com.dravono.apps.feature.people.list.list

import ads.banner.BannerAdvertSection
import app.people.ListItem
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

data class PeopleListViewState(
    override val items: List<ListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
    val ad: BannerAdvertSection?,
    val isVisible: Boolean = false,
    val message: String? = null) : PagedItems<ListItem>
