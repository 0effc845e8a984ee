/*
 * Holds the detail rows to render, whether the refresh spinner is showing and an optional error
 * message.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import schedule.ui.DetailItem

data class ProductViewState(
    val items: List<DetailItem>,
    val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider
