/*
 * Immutable state for the badge dialog: the person's name, an optional organization and an
 * optional error, which is null by default.
 */
package com.dravono.apps.feature.community.badge

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class BadgeViewState(
    val name: String,
    val organization: String?,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider {

    fun getAppTheme() = errorMessage
}
